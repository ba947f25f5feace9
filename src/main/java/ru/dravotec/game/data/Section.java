package ru.dravotec.game.data;

import java.util.List;

/**
 * A section of the content server's list. Either list may be absent (null).
 */
public class Section {
    private String sectionName;
    private List<Category> categories;
    private List<File> files;

    public String getSectionName() {
        return sectionName;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<File> getFiles() {
        return files;
    }
}
