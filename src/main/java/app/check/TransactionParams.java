/*
 * mutable holder for a weight, label and count, with one shared logger
 */
package app.check;

import logging.Logger2;

public final class TransactionParams {
    public static final Logger2 logger = new Logger2("TransactionBuilder");

    public float weight;
    public String label;
    public int count;
}
