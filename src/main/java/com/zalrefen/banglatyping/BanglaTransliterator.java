package com.zalrefen.banglatyping;

public class BanglaTransliterator 
{
    String logTag = "DEBUG";
    private BanglaCharMap mappings = new BanglaCharMap(); 

    public BanglaTransliterator()
	{ 
	}       
	// Test whether the char is English vowel
	boolean isVowel(char input) {
	  String vs = "AEIOUaeiou";
	  return (vs.indexOf(input) != -1) ? true : false;
	} 
	
	
	boolean matchesLigature(char prev2, char prev1, char prev, char input) {
	   boolean matched = true;
	   if (prev1 == 'r' && prev2 == 'r') {
	         matched = true;
	   } else if (prev1 == 'r') {
	         matched = false;
	   } else {
	         String ligatures1 = mappings.ligaturePrefixes(prev, input);
	         if (ligatures1 != null && containsChar(prev1, ligatures1)) {
	               matched = true;
	         } else {
	               String ligatures2 = mappings.ligaturePrefixPairs(prev, input);
	               matched = (ligatures2 != null)? ligatures2.contains(Character.toString(prev2) + Character.toString(prev1)): false;
	         }
	   }
	   return matched;
	}



	boolean containsChar(char input, String chars) {
	   return (chars.indexOf(input) != -1)?true:false;
	}


	// Test whether the char is English consonant
	boolean isConsonant(char input) {
	  return (isVowel(input) || !Character.isLetter(input)) ? false : true;
	} 
	
	boolean isValidConjunct(char prev2, char prev1, char prev, char input) {
	   boolean valid = false;
	   if (input == 'r' || input == 'z' || input == 'w') {
	         valid = false;
	   } else {
	         String validConjunct = mappings.conjunctExclusions(prev1, prev);
	         if (validConjunct != null) {
	               valid = !containsChar(input, validConjunct);
	         } else {
	               validConjunct = mappings.conjunctExclusions(prev);
	               valid = (validConjunct != null)? !containsChar(input, validConjunct): true;
	         }
	   }
	   return valid;
	}
	
	
	boolean isDigit(char input) {
	   return ("0123456789".indexOf(input) != -1);
	}


	// Convert the given English text to corresponding Bengali text
	public String transliterate(String input) {
	  char prev2 = '\u0000';
	  char prev1 = '\u0000';
	  char prev = '\u0000';
	  char c;
	  StringBuilder result = new StringBuilder();
	  boolean prevYa = false;
	  boolean yaHasBeenLigated = false;
	  
	  for(char original : input.toCharArray()) 
	  {    
	c = original; 
	// Other characters are copied unchanged
	if (!((c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9'))) 
	{
		result.append(c);
		prev = '\u0000';
		continue;
	} 
	// changing input to lowercase
	if (c == 'A' || c == 'B' || c == 'C' || c == 'E' || c == 'F' || c == 'P'|| c == 'X') {
	   c = Character.toLowerCase(c);
	}
	if (c == 'K' || c == 'L' || c == 'M' || c == 'V' || c == 'Y' || c == 'W'|| c == 'Q') 
	{
	   c = Character.toLowerCase(c);
	} 
	
	if (c == '0' || c == '1' || c == '2' || c == '3' || c == '4' || c == '5'||c == '6' || c == '7' || c == '8' || c == '9')
	{
	   c = Character.toLowerCase(c);
	}
	
	if(c=='H' &&prev!='T')
	{ 
	c='h';	
	}

	if (prev == '\u0000' || isVowel(prev)) {
	   if (c == 'w') {
	         c = 'O';
	   }
	}
	if (isVowel(c)) {
	
		   if (prev == 'r' && prev1 == 'r' && c == 'i') {
		         if (prev2 == '\u0000') {
		               result.delete(result.length() - 2, result.length()); // remove two rs
		               result.append('\u098b');
		         } else {
		               result.delete(result.length() - 3, result.length());
		               result.append('\u09c3');
		         }
		         prev = 'i';
		         continue;
		   }
		   
		// vowels	   
		String mapped = null;
		   if (prev1 != '\u0000') {
		         mapped = mappings.mapVowelSignPair(c, prev);
		   } else {
		         mapped = mappings.mapPair(c, prev);
		   }
		   
		   if (mapped != null) {
		         
		         // ignore the previous vowel
		         if(prev!='o')
		         {result.delete(result.length() - 1, result.length());}	             
		   
		         if (isVowel(prev1)) { // 3 contiguous vowels
		               result.append(mappings.map(prev)).append(mappings.map(c));
		         } else {
		               result.append(mapped);
		         }
		   } else {
		         if (c == 'o' && prev != '\u0000') {
		               if (isVowel(prev)) {
		                     result.append(mappings.map('O'));
		               } else {              
		                     prev2 = prev1;
		                     prev1 = prev;
		                     prev = c;
		                     continue;
		               }
		         } else {
		        	 if (!(isVowel(prev))&& prev!=('\u0000')) {              
		                     // vowel sign after a consonant
		                     result.append(mappings.mapVowelSign(c)); 
		               } else { 
		                             if (c == 'a' && prev != '\u0000') { // 'a' after a vowel
		                                   result.append(mappings.map('y')).append(mappings.mapVowelSign('a'));
		                   } else { // vowel alone 
		                         result.append(mappings.map(c));
		                   }
		               
		         } 
		        	  }
		   }
	}

		        // Y-phola
		        if (c == 'y' || c == 'Z' || c == 'r') {
		        	  prevYa = false;
		        }
		        

		        boolean cismZ = prevYa && (mappings.mapPair(c, prev) == null);
		        if (isConsonant(c) && isConsonant(prev) && !(cismZ)) {
		              if ((c == 'y' || c == 'Z') && !(c == 'y' && prev == 'q'&& prev1 == 'q')) {                 
		                    c = 'z';
		              }

		              if(prev == 'g' && c == 'g' && prev1 != 'N' && prev1!= 'n')
		              {
		                    // jNNo
		                    result.delete(result.length() - 1, result.length());
		                    result.append("জ্ঞ");    
		                   
		                    prev1 = 'g';
		                    yaHasBeenLigated = prevYa;
		                    prevYa = true;
		                    
		                   continue;
		             }
		             
		                if(prev1 == 'k' && prev == 'k' && c == 'h')
		                {
		                 prev = 'S';
		                }
		                
		              String mapped = mappings.mapPair(c, prev);
		              if (mapped != null) { // mapping exists              	   
		            	  
		            	    boolean prevYaLigated = false;
		            	    if (prev2 == 'g' && prev1 == 'k' && (prev == 'S')  && c == 'h') {
		            	        // Fix for 'gkSS+h'            	        
		            	        prevYaLigated = false;
		            	        yaHasBeenLigated = false;
		            	    } else {
		            	        prevYaLigated = yaHasBeenLigated;
		            	        yaHasBeenLigated = prevYa;
		            	    }
		                
		                  
		                  boolean validPrevConjunct = isVowel(prev1) || prev1 == '\u0000' || prevYaLigated;
		                                                                        
		                  if ((matchesLigature(prev2, prev1, prev, c)) && !validPrevConjunct) {
		                        result.delete(result.length() - 1, result.length());
		
		                        if (prev1 == 'r' && prev2 == 'r') {
		                              // remove the second r as well
		                              result.delete(result.length() - 1, result.length());
		                        }
		                        
		                        if(!yaHasBeenLigated && prev1 != '\u0000' && !isVowel(prev1))
		                        {
		                              result.append('্');                                 
		                        }                                          
		                        result.append(mapped);
		                        prevYa = true;
		                        
		                  } else {
		                        if (yaHasBeenLigated) { // ya-phola has been ligated
		                              result.delete(result.length() - 2, result.length());
		                        } else {
		                              result.delete(result.length() - 1, result.length());
		                        }
		                        // gg followed by h
		                        if(prev1 == 'g' && prev == 'g' && c =='h')
		                        {
		                              result.delete(result.length() - 1, result.length());
		                              result.append(mappings.map('g'));
		                        }
		                        result.append(mapped);
		                        prevYa = false;
		                  }
		            } else {
		                     boolean halantAdded = false;
		                     if (prev1 != 'r' && prev == 'r' && c == 'z') {
		                          // r followed by z: zero-width joiner before the hasant
		                          result.append("\u200d\u09cd");
		                    } else if (prev == 'r' && prev1 != 'r' || (prev == 'r' && prev1 == 'r' && isConsonant(prev2))) {
		                          // no hasant after this r
		                    } else if (prev == 'r' && prev1 == 'r' && (isVowel(prev2)|| prev2 == '\u0000')) {
		                          // berr -> ber
		                          result.delete(result.length() - 1, result.length());
		                          result.append('\u09cd');
		                  } else if (!isValidConjunct(prev2, prev1, prev, c)) {
		                          // hasant to form a conjunct
		                          result.append("্".toCharArray());                  
		                          halantAdded = true;
		                    }
		              result.append(mappings.map(c));
		              yaHasBeenLigated = prevYa;
		              prevYa = halantAdded;
		              }
		               
		        } else if (isConsonant(c)) {
		              if (isVowel(prev) && c == 'Z') {
		                    result.append("্".toCharArray());
		              } 
		              
		              if (prev == '\u0000' && c == 'x') {
		                  result.append(mappings.map('e'));
		              }
		              
		              yaHasBeenLigated = false;
		              boolean vaLifted = false;
		              if (c == 'w' && isConsonant(prev) && isConsonant(prev1)) {
		                  vaLifted = true;
		                    result.append("্".toCharArray());
		              } else {
		            	  yaHasBeenLigated = prevYa;
		              }
		              
		              if (prev2 == 'k' && prev1 == 'S' && prev == 'h' && (c == 'N'|| c == 'm')) {
		              result.append("্".toCharArray());
		              yaHasBeenLigated = false;
		              vaLifted = true;
		              }
		              
		              result.append(mappings.map(c));  
		              prevYa = vaLifted;
		        } else if (isDigit(c)) {
		              result.append(mappings.mapDigit(c));
		        }
		        prev2 = prev1;
		        prev1 = prev;
		        prev = c;
	  }
		  return result.toString(); 
		  }
		
		
}
