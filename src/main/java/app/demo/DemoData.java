/*
 * Holds one fixed demo user profile, shared as a constant.
 */
package app.demo;

import app.login.UserInfo;

public abstract class DemoData {
    public static final UserInfo DEMO_USER = new UserInfo("Jordan Miles", "jordan.miles@mail.example");
}
