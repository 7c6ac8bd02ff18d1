// Stand-in for the maker's base library: plain GET requests that answer parsed JSON.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class ApiWrapper {
    public static final String HOST_PROPERTY = "vtb.api.host";

    public Callable<Object> commonRequest_get_object(String url) {
        return () -> {
            String host = System.getProperty(HOST_PROPERTY);
            String target = host == null ? url : host + url.substring(url.indexOf('/', url.indexOf("//") + 2));
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + target);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Object.class);
            }
        };
    }
}
