/*
 * Toggles one boolean service setting inside a view model's state flow. invoke unboxes its
 * argument as a Boolean and reads the current value of viewModel.state. Only when that value is a
 * LoadedServicesState does it copy the services with one flag replaced, rebuild the state with the
 * same saved services and save state, and publish it. In any other state the toggle is dropped and
 * Unit is still returned. kind picks which of the five copy slots receives the flag.
 */
package app.save;

import kotlin.jvm.functions.Function1;


import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import app.services2.Services;

import subscription.ServiceFlag;

public final class SettingToggleAction implements Function1<Object, Object> {
    public final int kind;
    /**
     * Owner of the state flow that every call reads and writes.
     */
    public final ServicesViewModel viewModel;


    public SettingToggleAction(ServicesViewModel _viewModel, int kind) {
        this.kind = kind;
        viewModel = _viewModel;
    }

    @Override
    public final Object invoke(Object argument) {



        int kind = this.kind;
        // A null argument fails here with NullPointerException during unboxing, and a non-Boolean
        // argument fails with ClassCastException.
        boolean it = (Boolean) argument;

        switch (kind) {

            case 0: {
                // The value is read fresh on each call rather than captured, so each toggle builds
                // on the result of the one before.
                MutableStateFlow<SaveState> mutableStateFlow = viewModel.state;
                SaveState value = mutableStateFlow.getValue();
                if (value instanceof LoadedServicesState) {
                    LoadedServicesState current = (LoadedServicesState) value;


                    Services services = current.services;
                    ServiceFlag toggledValue = ServiceFlag.fromBoolean(it);
                    // The mask 27 is binary 11011. Bit 2 is its only clear bit, matching the third
                    // slot, which is the only non-null argument.
                    Services updatedServices = Services.copy(services, null, null, toggledValue, null, null, 27);
                    // Saved services and save state are carried over unchanged, so only the edited
                    // copy of services differs in the new state.
                    SaveState newState = current.copy(current.getSavedServices(), updatedServices, current.getSaveState());

                    // Assigning a new value to a MutableStateFlow notifies its collectors.
                    mutableStateFlow.setValue(newState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableStateFlow<SaveState> mutableStateFlow = viewModel.state;
                SaveState value = mutableStateFlow.getValue();
                if (value instanceof LoadedServicesState) {
                    LoadedServicesState current = (LoadedServicesState) value;


                    Services services = current.services;
                    ServiceFlag toggledValue = ServiceFlag.fromBoolean(it);
                    // Mask 29 is binary 11101, which leaves bit 1 clear for the second slot, the
                    // only non-null one.
                    Services updatedServices = Services.copy(services, null, toggledValue, null, null, null, 29);
                    SaveState newState = current.copy(current.getSavedServices(), updatedServices, current.getSaveState());

                    mutableStateFlow.setValue(newState);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableStateFlow<SaveState> mutableStateFlow = viewModel.state;
                SaveState value = mutableStateFlow.getValue();
                if (value instanceof LoadedServicesState) {
                    LoadedServicesState current = (LoadedServicesState) value;


                    Services services = current.services;
                    ServiceFlag toggledValue = ServiceFlag.fromBoolean(it);
                    // Mask 15 is binary 01111, which leaves bit 4 clear for the fifth slot.
                    Services updatedServices = Services.copy(services, null, null, null, null, toggledValue, 15);
                    SaveState newState = current.copy(current.getSavedServices(), updatedServices, current.getSaveState());

                    mutableStateFlow.setValue(newState);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow<SaveState> mutableStateFlow = viewModel.state;
                SaveState value = mutableStateFlow.getValue();
                if (value instanceof LoadedServicesState) {
                    LoadedServicesState current = (LoadedServicesState) value;


                    Services services = current.services;
                    ServiceFlag toggledValue = ServiceFlag.fromBoolean(it);
                    // Mask 23 is binary 10111, which leaves bit 3 clear for the fourth slot.
                    Services updatedServices = Services.copy(services, null, null, null, toggledValue, null, 23);
                    SaveState newState = current.copy(current.getSavedServices(), updatedServices, current.getSaveState());

                    mutableStateFlow.setValue(newState);
                }
                return Unit.INSTANCE;
            }

            // Any kind other than 0 to 3 edits the first slot; mask 30 is binary 11110, which
            // leaves bit 0 clear.
            default: {

                MutableStateFlow<SaveState> mutableStateFlow = viewModel.state;
                SaveState value = mutableStateFlow.getValue();
                if (value instanceof LoadedServicesState) {
                    LoadedServicesState current = (LoadedServicesState) value;


                    Services services = current.services;
                    ServiceFlag toggledValue = ServiceFlag.fromBoolean(it);
                    Services updatedServices = Services.copy(services, toggledValue, null, null, null, null, 30);
                    SaveState newState = current.copy(current.getSavedServices(), updatedServices, current.getSaveState());

                    mutableStateFlow.setValue(newState);
                }
                return Unit.INSTANCE;
            }

        }


    }
}
