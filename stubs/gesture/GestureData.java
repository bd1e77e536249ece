// Stand-in for the session SDK's gesture data base type (not served by any registry); holds nothing.
package gesture;

public abstract class GestureData {
}
