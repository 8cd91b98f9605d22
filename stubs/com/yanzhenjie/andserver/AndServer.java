// Stand-in for AndServer 1.x's com.yanzhenjie.andserver.AndServer (only 1.0.2 is served, and it
// lacks website()): the builder the app calls, port, timeout, website and listener, making a
// Server that really serves the website on 127.0.0.1.
package com.yanzhenjie.andserver;

import com.yanzhenjie.andserver.website.AssetsWebsite;

public class AndServer {

    private final Build build;

    private AndServer(Build build) {
        this.build = build;
    }

    public Server createServer() {
        return new Server(build.port, build.timeout, build.website, build.listener);
    }

    public static class Build {
        private int port;
        private int timeout;
        private AssetsWebsite website;
        private Server.Listener listener;

        public Build port(int port) {
            this.port = port;
            return this;
        }

        public Build timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Build website(AssetsWebsite website) {
            this.website = website;
            return this;
        }

        public Build listener(Server.Listener listener) {
            this.listener = listener;
            return this;
        }

        public AndServer build() {
            return new AndServer(this);
        }
    }
}
