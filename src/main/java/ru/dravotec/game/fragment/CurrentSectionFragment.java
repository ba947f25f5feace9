/*
 * Shows a section's categories as a plain list of their names and opens a category's own screen
 * when one is tapped. newInstance turns the categories into a JSON string in the fragment's
 * arguments. onCreateView parses that string back each time the view is built, so the list comes
 * back whenever the fragment is re-created from its arguments.
 */
package ru.dravotec.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ru.dravotec.game.activity.CurrentCategoryActivity;
import ru.dravotec.game.data.Category;

/**
 * A section's categories tab: lists the categories by name; a tap opens the category's screen.
 */
public class CurrentSectionFragment extends Fragment {
    private static final String CATEGORIES_TAG = "categories";

    public static CurrentSectionFragment newInstance(ArrayList<Category> categories) {
        Bundle args = new Bundle();
        // Gson turns the list into a string, so it fits in the Bundle even though Category is not
        // Parcelable.
        args.putString(CATEGORIES_TAG, new Gson().toJson(categories));
        CurrentSectionFragment fragment = new CurrentSectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The TypeToken keeps the element type, so Gson builds Category objects rather than
        // generic maps.
        List<Category> categories = new Gson().fromJson(requireArguments().getString(CATEGORIES_TAG),
                new TypeToken<ArrayList<Category>>() {}.getType());
        List<String> names = new ArrayList<>();
        for (Category category : categories) {
            names.add(category.getCategoryName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        // position indexes categories directly, because names was filled in the same order, one
        // entry per category.
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(CurrentCategoryActivity.getIntent(getContext(), categories.get(position))));
        return listView;
    }
}
