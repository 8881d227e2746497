package certs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CertSource {
    private final String path;

    private CertSource(String path) {
        this.path = path;
    }

    public static CertSource of(String path) {
        return new CertSource(path);
    }

    public InputStream openStream() throws IOException {
        return new FileInputStream(path);
    }
}
