// Stand-in for AndServer 1.x's com.yanzhenjie.andserver.website.AssetsWebsite: the app's assets
// under a root folder, looked up by request path ("/" or a folder gives its index.html).
package com.yanzhenjie.andserver.website;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsWebsite {

    private final AssetManager assets;
    private final String root;

    public AssetsWebsite(AssetManager assets, String root) {
        this.assets = assets;
        this.root = root;
    }

    /** The name of the asset a request path points at, or null when there is none. */
    public String find(String path) {
        String name = path.startsWith("/") ? path.substring(1) : path;
        if (!root.isEmpty()) {
            name = name.isEmpty() ? root + "/" : root + "/" + name;
        }
        if (name.isEmpty() || name.endsWith("/")) {
            return exists(name + "index.html") ? name + "index.html" : null;
        }
        if (exists(name)) {
            return name;
        }
        return exists(name + "/index.html") ? name + "/index.html" : null;
    }

    public byte[] read(String name) throws IOException {
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private boolean exists(String name) {
        try (InputStream in = assets.open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
