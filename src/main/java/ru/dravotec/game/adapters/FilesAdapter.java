/*
 * Shows a list of File entries in a RecyclerView, one text row per file with its name, and opens
 * CurrentFileActivity for the tapped file. The constructor stores the list by reference, so later
 * changes to it show only after the adapter is notified.
 */
package ru.dravotec.game.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.dravotec.game.R;
import ru.dravotec.game.activity.CurrentFileActivity;
import ru.dravotec.game.data.File;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.ViewHolder> {
    private Context context;
    private ArrayList<File> files;

    public FilesAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = files.get(position);
        holder.textFileName.setText(file.getFileName());
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item. It captures this position's file, so a recycled row opens the right entry.
        holder.textFileName.setOnClickListener(v -> {
            context.startActivity(CurrentFileActivity.getIntent(context, file, true));
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textFileName) TextView textFileName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
