/*
 * Idle variant of AddressState with no fields, offered as three separately constructed instances
 * named INSTANCE_A, INSTANCE_B and INSTANCE_C.
 */
package app.address;

public final class AddressIdleState extends AddressState {

    public static final AddressIdleState INSTANCE_A = new AddressIdleState();
    public static final AddressIdleState INSTANCE_B = new AddressIdleState();
    public static final AddressIdleState INSTANCE_C = new AddressIdleState();
}
