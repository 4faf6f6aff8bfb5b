package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Continuation for DocumentController.saveDocument. L$0 and L$1 hold locals across suspension.
 */
public final class SaveDocumentContinuation extends c_2 {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final DocumentController this$0;

    public SaveDocumentContinuation(DocumentController documentController, c_2 continuation) {
        super(continuation);
        this.this$0 = documentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The four null arguments are placeholders. The flagged label makes the method resume from
        // this saved state.
        return this.this$0.saveDocument(null, null, null, null, this);
    }
}
