/*
 * Builds a fixed, non-scrolling screen in three bands: a centred "About" title at the top, a
 * read-only text panel in the middle that stays empty until setAboutText fills it, and a Back
 * button at the bottom. The form is the listener of its own button, so control returns to onAction
 * when Back is pressed.
 */
package forms;

import unnamed.BaseForm;
import unnamed.EdgeLayout;
import unnamed.LinearLayout;
import unnamed.TextPanel;
import unnamed.UiButton;
import unnamed.UiContainer;
import unnamed.UiEvent;
import unnamed.UiLabel;
import unnamed.UiListener;

/**
 * Shows the version, developers and contact. Its Back button opens a fresh MainForm.
 */
public final class AboutForm extends BaseForm implements UiListener {

    private UiContainer titlePanel;
    private UiLabel titleLabel;
    private UiContainer contentPanel;
    private TextPanel aboutText;
    private UiContainer buttonPanel;
    private UiButton backButton;

    public AboutForm() {
        setLayout(new EdgeLayout());
        setScrollable(false);
        titlePanel = new UiContainer(new EdgeLayout());
        titlePanel.setStyleName("Title");
        titleLabel = new UiLabel("About");
        titleLabel.getStyle().setAlignment(4);
        titlePanel.addWithConstraint("Center", titleLabel);
        addWithConstraint("North", titlePanel);
        // AboutRunnable sets the text through setAboutText.
        contentPanel = new UiContainer(new LinearLayout(2));
        contentPanel.setStyleName("Container");
        aboutText = new TextPanel();
        aboutText.setStyleName("Container");
        aboutText.setGrowByContent(true);
        aboutText.setEditable(false);
        // The panel sits in a top-to-bottom LinearLayout, which gives it the container's full
        // width before asking its height.
        contentPanel.addComponent(aboutText);
        addWithConstraint("Center", contentPanel);
        buttonPanel = new UiContainer(new EdgeLayout());
        buttonPanel.setStyleName("SoftButton");
        backButton = new UiButton("Back");
        backButton.setStyleName("SoftButton");
        buttonPanel.addWithConstraint("Center", backButton);
        addWithConstraint("South", buttonPanel);
        // The listener is added last, so the handler can already compare against a fully built
        // backButton.
        backButton.addActionListener(this);
    }

    public final void onAction(UiEvent event) {

        // Only the Back button is matched; events from any other source are ignored.
        if (event.getSource() == backButton) {
            MainForm form = new MainForm();
            form.show();
        }
    }

    public final void setAboutText(String text) {
        // Sets the panel that the constructor created, so this may only be called on a constructed
        // form.
        aboutText.setText(text);
    }
}
