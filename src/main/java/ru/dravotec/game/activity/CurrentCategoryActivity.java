/*
 * Shows the files of one category. A caller builds the launching intent with getIntent, which
 * stores the Category as JSON under CURRENT_CATEGORIES_TAG. onCreate loads a banner ad, turns that
 * JSON back into a Category and passes it to initViews. initViews titles a back-arrow toolbar with
 * the category name and adds a FilesFragment built from the category's files. The toolbar's Up
 * button closes the screen.
 */
package ru.dravotec.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;

import ru.dravotec.game.R;
import ru.dravotec.game.data.Category;
import ru.dravotec.game.data.File;
import ru.dravotec.game.fragment.FilesFragment;
import ru.dravotec.game.util.ViewUtil;

/**
 * Активность, в которой выводится текущая категория.
 **/
public class CurrentCategoryActivity extends AppCompatActivity {

    /**
     * getIntent writes the category JSON under this key and onCreate reads it back, so both sides
     * must use this constant.
     */
    public static final String CURRENT_CATEGORIES_TAG = "current_categories";


    private AdView mAdView;

    /**
     * Создаем Интент с передачей в элемент {@link CurrentCategoryActivity#CURRENT_CATEGORIES_TAG}
     * текущей категории, в которой находится пользователь.
     **/
    public static Intent getIntent(Context context, Category category) {
        Intent intent = new Intent(context, CurrentCategoryActivity.class);
        // The category travels as a Gson JSON string, so every field it needs must survive a round
        // trip through Gson into Category.class.
        intent.putExtra(CURRENT_CATEGORIES_TAG, new Gson().toJson(category));
        return intent;
    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_category);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        Category category = null;
        if (extras != null) {
            String categoryJson = extras.getString(CURRENT_CATEGORIES_TAG);
            // When the extra is absent, getString gives null and Gson's fromJson returns null for
            // null input, so category stays null.
            category = new Gson().fromJson(categoryJson, Category.class);
        }

        initViews(category);
    }

    /**
     * A null category sets up nothing: the screen keeps only its banner, with no toolbar title and
     * no file list.
     */
    public void initViews(Category category) {
        if (category != null) {
            ViewUtil.initToolbarBack(this, category.getCategoryName());
            // The cast needs getFiles to return an ArrayList at runtime; Gson builds List fields
            // as ArrayList when deserialising.
            ArrayList<File> files = (ArrayList<File>) category.getFiles();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragmentContainer, FilesFragment.newInstance(files));
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's Up arrow; finish returns to the previous screen, and
        // super still handles the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
