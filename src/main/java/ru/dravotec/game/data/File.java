package ru.dravotec.game.data;

/**
 * A page of the content server: its name and its link, relative to BuildConfig.BASE_HTML_URL or full.
 */
public class File {
    private String fileName;
    private String fileLink;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileLink() {
        return fileLink;
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }
}
