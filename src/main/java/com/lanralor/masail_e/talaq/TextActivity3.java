package com.lanralor.masail_e.talaq;

/**
 * The reading screen of the menu's fourth button.
 */
public class TextActivity3 extends OpenBookActivity {
    {
        text = R.string.text3Text;
    }
}
