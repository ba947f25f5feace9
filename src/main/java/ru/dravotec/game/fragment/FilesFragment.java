/*
 * Shows a list of files in a vertical RecyclerView, with FilesAdapter making the rows. newInstance
 * writes the files into the fragment's arguments as a Gson JSON string, and onCreateView reads
 * them back. The fragment must therefore be made through newInstance: requireArguments throws when
 * there are no arguments.
 */
package ru.dravotec.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import ru.dravotec.game.adapters.FilesAdapter;
import ru.dravotec.game.data.File;

/**
 * A list of files, shown through FilesAdapter.
 */
public class FilesFragment extends Fragment {
    private static final String FILES_TAG = "files";

    public static FilesFragment newInstance(ArrayList<File> files) {
        Bundle args = new Bundle();
        args.putString(FILES_TAG, new Gson().toJson(files));
        FilesFragment fragment = new FilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The TypeToken carries the element type, so Gson yields File objects and not maps.
        ArrayList<File> files = new Gson().fromJson(requireArguments().getString(FILES_TAG),
                new TypeToken<ArrayList<File>>() {}.getType());
        RecyclerView recyclerView = new RecyclerView(requireContext());
        // The layout manager is required; a RecyclerView without one lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FilesAdapter(getContext(), files));
        return recyclerView;
    }
}
