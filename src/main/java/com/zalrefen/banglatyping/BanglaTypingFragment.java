/*
 * Shows the English input and Bangla output fields and drives transliteration as the user types.
 * onCreateView inflates the layout, creates the BanglaTransliterator and attaches an
 * EnglishTextWatcher to the English field. convertAsync hands text to a TransliterateTask, which
 * writes into the output field. onCreate must request an options menu for onCreateOptionsMenu to
 * be called at all.
 */
package com.zalrefen.banglatyping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class BanglaTypingFragment extends Fragment 
{
	 /**
	  * Both fields are static so TransliterateTask can reach them through the class. Each
	  * onCreateView call replaces them with the newest view's fields.
	  */
	 static EditText englishInput; 
	 static EditText banglaOutput; 
	 BanglaTransliterator converter;
	 String logTag = "DEBUG";
	
     String vowels = "aeiou";
     String consonants = "bcdfghjklmnpqrstvwxyz";
     String letterSet = "oiudgjnrstyz";

     Boolean autoConvert = true;
   
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_bangla_j,container, false);
		
		converter = new BanglaTransliterator(); 
		englishInput = (EditText) rootView.findViewById(R.id.editText_eng); 
		banglaOutput = (EditText) rootView.findViewById(R.id.editText_bng); 

		 englishInput.addTextChangedListener(new EnglishTextWatcher(this));
				
	return rootView;
	
	}
	@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	{
        inflater.inflate(R.menu.menubangla, menu);
    }
	
	/**
	 * Runs a new task for each call, so quick typing can leave several conversions running at
	 * once.
	 */
	void convertAsync(String input) {
	      TransliterateTask convertTask = new TransliterateTask(this);
	      convertTask.execute(new String[] { input });
	   }
	
   
   @Override
   public void onCreate(Bundle savedInstanceState) 
   {
	         super.onCreate(savedInstanceState);
	         this.setHasOptionsMenu(true);
   }
   

}
