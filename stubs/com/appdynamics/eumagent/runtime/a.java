/*
 * Stand-in for the AppDynamics mobile monitoring agent runtime, which no registry serves. The
 * instrumented classes flip this flag in their static initialiser to tell the agent they are
 * instrumented; nothing else reads it here.
 */
package com.appdynamics.eumagent.runtime;

public final class a {
    public static boolean a;

    private a() {
    }
}
