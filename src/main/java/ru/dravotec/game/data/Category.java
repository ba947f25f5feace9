/*
 * Holds one category as Gson fills it from JSON: its name and its files.
 */
package ru.dravotec.game.data;

import java.util.List;

public class Category {
    private String categoryName;
    private List<File> files;

    public String getCategoryName() {
        return categoryName;
    }

    public List<File> getFiles() {
        return files;
    }
}
