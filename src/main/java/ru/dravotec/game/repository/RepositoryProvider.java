/*
 * Hands out a single SectionsRepository, created on the first request and returned again on every
 * later call.
 */
package ru.dravotec.game.repository;

public final class RepositoryProvider {

    private static SectionsRepository sectionsRepository;

    private RepositoryProvider() {
    }

    public static SectionsRepository getSectionsRepository() {
        if (sectionsRepository == null) {
            sectionsRepository = new SectionsRepository();
        }
        return sectionsRepository;
    }
}
