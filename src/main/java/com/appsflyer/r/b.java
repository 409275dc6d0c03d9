/*
 * Holds a url, data and version string, set directly by the three-argument constructor or parsed
 * from key=value lines in a char array, plus a token stored by a(String) and read back by a(); d()
 * returns the version.
 */
package com.appsflyer.r;

import java.util.Scanner;

public class b {
    private String d;
    private String b;
    private String c;
    private String a;

    public b(String url, String data, String version) {
        this.c = url;
        this.b = data;
        this.a = version;
    }

    /**
     * Parsing keeps only lines that begin exactly with url=, version= or data=; values are
     * trimmed, so "version= 2 " gives "2", a repeated key keeps its last value, and absent keys
     * stay null.
     */
    public b(char[] chars) {
        Scanner scanner = new Scanner(new String(chars));
        while (scanner.hasNextLine()) {
            String nextLine = scanner.nextLine();
            if (nextLine.startsWith("url=")) {
                this.c = nextLine.substring("url=".length()).trim();
            } else if (nextLine.startsWith("version=")) {
                this.a = nextLine.substring("version=".length()).trim();
            } else if (nextLine.startsWith("data=")) {
                this.b = nextLine.substring("data=".length()).trim();
            }
        }
        scanner.close();
    }

    public String a() {
        return this.d;
    }

    public String b() {
        return this.b;
    }

    public String c() {
        return this.c;
    }

    public String d() {
        return this.a;
    }

    public void a(String token) {
        this.d = token;
    }
}
