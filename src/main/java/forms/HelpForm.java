/*
 * Builds a read-only help screen with a title bar, a text panel and a Start button that opens a
 * new main screen. The panel shows a placeholder until a caller sets the real text through
 * setHelpText, as HelpStepForm, PrivacyPolicyForm and HelpRunnable do before showing it.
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

public final class HelpForm extends BaseForm implements UiListener {

    private UiContainer titlePanel;
    private UiLabel titleLabel;
    private UiContainer contentPanel;
    private TextPanel helpText;
    private UiContainer buttonPanel;
    private UiButton startButton;

    public HelpForm() {
        setLayout(new EdgeLayout());
        setScrollable(false);
        titlePanel = new UiContainer(new EdgeLayout());
        titlePanel.setStyleName("Title");
        titleLabel = new UiLabel("Help");
        titleLabel.getStyle().setAlignment(4);
        titlePanel.addWithConstraint("Center", titleLabel);
        addWithConstraint("North", titlePanel);
        contentPanel = new UiContainer(new LinearLayout(2));
        contentPanel.setStyleName("Container");
        helpText = new TextPanel();
        helpText.setStyleName("Container");
        // The panel starts at 25 rows and grows with its content; setEditable(false) keeps it
        // display-only.
        helpText.setRows(25);
        helpText.setGrowByContent(true);
        helpText.setEditable(false);
        helpText.setText("Set Help Text here");
        contentPanel.addComponent(helpText);
        addWithConstraint("Center", contentPanel);
        buttonPanel = new UiContainer(new EdgeLayout());
        buttonPanel.setStyleName("SoftButton");
        startButton = new UiButton("Start");
        startButton.setStyleName("SoftButton");
        buttonPanel.addWithConstraint("Center", startButton);
        addWithConstraint("South", buttonPanel);
        startButton.addActionListener(this);
    }

    public final void onAction(UiEvent event) {

        // Start builds a fresh MainForm, which resets the shared photo buttons and photoTaken
        // flags.
        if (event.getSource() == startButton) {
            MainForm form = new MainForm();
            form.show();
        }
    }

    /**
     * Replaces the placeholder text set in the constructor.
     */
    public final void setHelpText(String text) {
        helpText.setText(text);
    }
}
