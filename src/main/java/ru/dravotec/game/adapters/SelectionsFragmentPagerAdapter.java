/*
 * Turns a list of sections into pager tabs, builds every fragment up front in the constructor and
 * serves them by index. A section gives a CurrentSectionFragment tab when it has categories and a
 * FilesFragment tab when it has files, both titled with the section name.
 */
package ru.dravotec.game.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import ru.dravotec.game.data.Category;
import ru.dravotec.game.data.File;
import ru.dravotec.game.data.Section;
import ru.dravotec.game.fragment.CurrentSectionFragment;
import ru.dravotec.game.fragment.FilesFragment;

public class SelectionsFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept parallel to mFragments, so index i holds the title of fragment i.
     */
    private ArrayList<String> mTabsName = new ArrayList<>();

    public SelectionsFragmentPagerAdapter(@NonNull FragmentManager fm, ArrayList<Section> sections) {
        super(fm);

        // For example, section A with categories and files followed by B with only files gives
        // tabs A, A, B, and a section with neither adds nothing. The casts require ArrayList
        // instances or null.
        for (Section section : sections) {
            ArrayList<Category> categories = (ArrayList<Category>) section.getCategories();
            if (categories != null) {
                mTabsName.add(section.getSectionName());
                mFragments.add(CurrentSectionFragment.newInstance(categories));
            }

            ArrayList<File> files = (ArrayList<File>) section.getFiles();
            if (files != null) {
                mTabsName.add(section.getSectionName());
                mFragments.add(FilesFragment.newInstance(files));
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabsName.get(position);
    }
}
