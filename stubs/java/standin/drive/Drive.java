package standin.drive;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Google Drive (the real service needs a signed-in Google account and the network, so
 * it is not rebuilt): backup files are kept in a "drive" folder under the app's own files.
 */
public class Drive {
    private final File folder;

    public Drive(Context context) {
        folder = new File(context.getFilesDir(), "drive");
    }

    public File getFolder() {
        return folder;
    }

    public void write(String name, String content) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, name)), StandardCharsets.UTF_8)) {
            writer.write(content);
        }
    }

    public File[] list() {
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    public String read(String path) throws IOException {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            char[] buffer = new char[4096];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, count);
            }
        }
        return builder.toString();
    }
}
