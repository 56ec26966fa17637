package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

/**
 * The debug page's editable rows: a title and a value, which an edit box changes.
 */
public final class DebugModelItemEditFac {

    /**
     * Only a namespace for the row types; it is never instantiated.
     */
    private DebugModelItemEditFac() {
    }

    public static final class DebugModelItemEdit {

        private DebugModelItemEdit() {
        }

        /**
         * One editable row.
         */
        public interface ISettingEdit {

            /**
             * The value shown in the row and offered in the edit box.
             */
            String defaultValue();

            String showTitle();

            /**
             * The title of the edit box.
             */
            String editDialogTitleShow();

            /**
             * The word on the edit box's confirm button.
             */
            String rightButtonShow();

            /**
             * Takes the typed text; false when it is refused.
             */
            boolean onChangeValue(Context context, String value);
        }

        /**
         * An editable row whose texts are given when it is made.
         */
        public abstract static class JumpTestISettingEdit implements ISettingEdit {

            /**
             * All four texts are final. A row whose texts must follow live state overrides the
             * getter, as ProcessNameRow and the others do with ISettingEdit.
             */
            private final String defaultValue;
            private final String showTitle;
            private final String editDialogTitleShow;
            private final String rightButtonShow;

            /**
             * Nulls are kept as given; each getter returns exactly what was passed here.
             */
            public JumpTestISettingEdit(String defaultValue, String showTitle, String editDialogTitleShow,
                                        String rightButtonShow) {
                this.defaultValue = defaultValue;
                this.showTitle = showTitle;
                this.editDialogTitleShow = editDialogTitleShow;
                this.rightButtonShow = rightButtonShow;
            }

            @Override
            public String defaultValue() {
                return defaultValue;
            }

            @Override
            public String showTitle() {
                return showTitle;
            }

            @Override
            public String editDialogTitleShow() {
                return editDialogTitleShow;
            }

            @Override
            public String rightButtonShow() {
                return rightButtonShow;
            }
        }
    }
}
