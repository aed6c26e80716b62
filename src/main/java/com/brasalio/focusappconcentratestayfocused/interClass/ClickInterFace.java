package com.brasalio.focusappconcentratestayfocused.interClass;

/**
 * Row clicks of the session list, by adapter position.
 */
public interface ClickInterFace {

    void onItemClick(int position);

    void onItemLongClick(int position);
}
