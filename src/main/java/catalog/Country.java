package catalog;

/** Region of a roaming add-on. */
public enum Country {
    EU,
    RoW,
    UK
}
