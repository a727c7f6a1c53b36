package com.contrarywind.interfaces;

/*
 * Stand-in for PickerView's data interface (com.contrarywind.interfaces.IPickerViewData; an AAR,
 * not served as a jar): an item a picker lists shows this text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
