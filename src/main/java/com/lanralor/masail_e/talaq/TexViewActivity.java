package com.lanralor.masail_e.talaq;

/**
 * The reading screen of the menu's second button.
 */
public class TexViewActivity extends OpenBookActivity {
    {
        text = R.string.texViewText;
    }
}
