/*
 * Fetches the sections list over HTTP and parses it with Gson into Section objects. loadSection
 * wraps the blocking readSections in an Observable. That Observable does its work on the io
 * scheduler and delivers on Android's main thread, and nothing is fetched until something
 * subscribes. A non-200 status or a body Gson cannot parse reaches the subscriber as an error.
 */
package ru.dravotec.game.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ru.dravotec.game.BuildConfig;
import ru.dravotec.game.data.Section;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads the sections list as JSON from the content server.
 */
public class SectionsRepository {

    /** System property that points the repository at another server, such as one on this machine. */
    public static final String JSON_BASE_URL_PROPERTY = "ru.dravotec.game.jsonBaseUrl";
    static final String SECTIONS_PATH = "sections.json";

    /** Loads off the main thread and delivers on it. */
    public Observable<List<Section>> loadSection() {
        return Observable.fromCallable(this::readSections)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<Section> readSections() throws IOException {
        // The system property, when set, wins over BuildConfig's URL; AppStart sets it to a local
        // server. The base must end with a slash, because the path is appended to it directly.
        String baseUrl = System.getProperty(JSON_BASE_URL_PROPERTY, BuildConfig.JSON_BASE_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + SECTIONS_PATH).openConnection();
        try {
            // Any status other than 200, such as 500, becomes an IOException before the body is
            // read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The body is decoded as UTF-8, and try-with-resources closes the reader even when
            // Gson throws.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, new TypeToken<ArrayList<Section>>() {}.getType());
            }
        } finally {
            // disconnect runs on every path: after a normal parse, after a failed status check and
            // after a parse error.
            connection.disconnect();
        }
    }
}
