package com.xm.ark.debugtools.model.subitem;

/**
 * The debug page's read-only rows: a title and a value the user can copy.
 */
public final class DebugModelItemCopyFac {

    /**
     * Only a namespace for the row type; it is never instantiated.
     */
    private DebugModelItemCopyFac() {
    }

    public static final class DebugModelItemCopy {

        private DebugModelItemCopy() {
        }

        /**
         * One read-only row.
         */
        public interface ISettingCopy {

            /**
             * The value the row shows and the user copies.
             */
            String defaultValue();

            String showTitle();
        }
    }
}
