/*
 * Receives either the loaded list of sections or the error that stopped loading.
 */
package ru.dravotec.game.intarface;

import java.util.List;

import ru.dravotec.game.data.Section;

public interface MainView {

    void showSections(List<Section> sectionList);

    void showError(Throwable error);
}
