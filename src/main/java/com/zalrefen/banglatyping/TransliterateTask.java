/*
 * Transliterates in the background and shows the result on the UI thread. doInBackground converts
 * the first input string with the fragment's converter. onPostExecute hands the result to
 * showResult, which converts the current English field again, writes that into the static Bangla
 * field and places the cursor at the same relative position.
 */
package com.zalrefen.banglatyping;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.Selection;

class TransliterateTask extends AsyncTask {
    
  final BanglaTypingFragment fragment; 

  TransliterateTask(BanglaTypingFragment fragment)
{
    this.fragment = fragment;
}

  protected String transliterate(String... inputs) { 
    String input = inputs[0];
    return fragment.converter.transliterate(input);
 }

@Override
protected Object doInBackground(Object... params) {
    return transliterate((String[]) params);
}

@Override
protected void onPostExecute(Object result) {

  String converted = (String)result;

	showResult(converted); 
	
}

protected void showResult(String converted)
{ 
	super.onPostExecute(converted);
	Editable data = BanglaTypingFragment.englishInput.getText();
    // Converts the field's current text rather than using converted, so the output matches what is
    // in the field now.
    String translatedText = fragment.converter.transliterate(data.toString());  
    
    BanglaTypingFragment.banglaOutput.setText(translatedText); 
    // keep the cursor at the same relative position as in the English input
    float value = (float) (1.0 * BanglaTypingFragment.englishInput.getSelectionStart() / BanglaTypingFragment.englishInput.length());
	// Multiplying and then dividing by 100 leaves value unchanged. For an 8-character output and
	// value 0.5, the cursor goes to 4.
	Selection.setSelection(BanglaTypingFragment.banglaOutput.getText(), (int) (value * 100.0f / 100.0f * BanglaTypingFragment.banglaOutput.length()));

}

  
}
