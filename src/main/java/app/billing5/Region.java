package app.billing5;

/** Region of a roaming add-on destination. */
public enum Region {
    EU,
    RoW,
    UK
}
