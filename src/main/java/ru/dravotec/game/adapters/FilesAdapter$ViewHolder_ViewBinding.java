/*
 * Fills the holder's textFileName by looking up R.id.textFileName in the row view, and fails at
 * once if that id is absent. unbind clears the field and throws if it is called a second time.
 */
package ru.dravotec.game.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.dravotec.game.R;

public class FilesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilesAdapter.ViewHolder target;

    public FilesAdapter$ViewHolder_ViewBinding(FilesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.textFileName = Utils.findRequiredViewAsType(source, R.id.textFileName, "field 'textFileName'", TextView.class);
    }

    @Override
    public void unbind() {
        FilesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textFileName = null;
    }
}
