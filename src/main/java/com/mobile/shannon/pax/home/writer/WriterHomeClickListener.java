/*
 * Routes a click to one of five WriterHomeAdapter handlers, with the mode fixed at construction
 * deciding which; one listener class serves several buttons, told apart only by that mode.
 */
package com.mobile.shannon.pax.home.writer;

import android.view.View;

public final class WriterHomeClickListener implements View.OnClickListener {
    public final int mode;
    public final WriterHomeAdapter adapter;

    public WriterHomeClickListener(WriterHomeAdapter writerHomeAdapter, int i) {
        this.mode = i;
        this.adapter = writerHomeAdapter;
    }

    @Override
    public final void onClick(View view) {
        WriterHomeAdapter adapter = this.adapter;
        // Modes 0 to 3 map to the first four handlers in order; any other value, including
        // negative ones, falls through to the fifth handler.
        switch (mode) {
            case 0:
                WriterHomeAdapter.handleFirstButtonClick(adapter);
                return;
            case 1:
                WriterHomeAdapter.handleSecondButtonClick(adapter);
                return;
            case 2:
                WriterHomeAdapter.handleThirdButtonClick(adapter);
                return;
            case 3:
                WriterHomeAdapter.handleFourthButtonClick(adapter);
                return;
            default:
                WriterHomeAdapter.handleFifthButtonClick(adapter);
                return;
        }
    }
}
