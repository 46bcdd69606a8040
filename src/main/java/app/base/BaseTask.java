/*
 * Abstract task base; the constructor taking f_2 ignores its argument.
 */
package app.base;

import n9.f_2;

import w9.g0_2;
import w9.h1_2;

public abstract class BaseTask extends h1_2 implements g0_2 {

    public BaseTask() {
        super();
    }

    public BaseTask(f_2 context) {

    }
}
