/*
 * SourcedListBase over a list that keeps its DataSource both in its own field and inside the
 * PropertyReceiver handed to the base constructor.
 */
package app.wrap;

import java.util.List;

import data.DataSource;

import properties.PropertyReceiver;

public final class SourcedList extends SourcedListBase {
    public final DataSource source;

    public SourcedList(List src, DataSource source) {
        super(src, new PropertyReceiver(24, source));
        this.source = source;
    }
}
