/*
 * Declares an annotation with a required int index and Target.
 */
package com.b.a.e.annotations;

import com.lib.core.meta.Target;

public @interface Slot {
	int index();
	Target target();
}
