package a.a.b;

/*
 * Stand-in for PickerView's data interface (an AAR, not served as a jar; the callers name it only
 * by this short name): an item a picker lists shows this text.
 */
public interface a_2 {
    String getPickerViewText();
}
