/*
 * Declares a nested callback interface whose two ˎ overloads take a string map or a single string.
 */
package com.appsflyer;

import java.util.Map;

final class u2c9 {
    interface u2ca {
        void ˎ(Map<String, String> map);

        void ˎ(String str);
    }
}
