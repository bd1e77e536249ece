/*
 * Click callback for the login details screen, with the effect chosen by kind. kind 0 logs the
 * screen named Edit login details. kinds 1 and 2 send the Name and Email fields to handleEvent,
 * and any other value sends Password. Every path returns Unit.
 */
package app.login;

import app.injection.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoginDetailsAction implements Function0 {
    public final int kind;
    public final LoginViewModel navigator;

    public LoginDetailsAction(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.navigator = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel.logScreenOnly(navigator, "Edit login details");
                break;
            case 1:
                navigator.handleEvent(LoginField.Name);
                break;
            case 2:
                navigator.handleEvent(LoginField.Email);
                break;
            // Any kind outside 0 to 2, negatives included, ends up on Password.
            default:
                navigator.handleEvent(LoginField.Password);
                break;
        }
        return Unit.INSTANCE;
    }
}
