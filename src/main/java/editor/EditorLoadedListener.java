package editor;

import com.susmit.aceeditor.OnLoadedEditorListener;

/**
 * AceEditor's "editor loaded" listener under the name its callers use.
 */
public interface EditorLoadedListener extends OnLoadedEditorListener {
}
