/*
 * Declares no members of its own beyond those of Component.
 */
package com.dramelor.hskmagic.wordpage;

import com.dramelor.hskmagic.Component;

public interface WordPageView extends Component {
}
