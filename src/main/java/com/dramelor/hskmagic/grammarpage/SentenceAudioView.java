/*
 * Marker view interface for sentence audio; it adds nothing to Component.
 */
package com.dramelor.hskmagic.grammarpage;

import com.dramelor.hskmagic.Component;

public interface SentenceAudioView extends Component
{

}
