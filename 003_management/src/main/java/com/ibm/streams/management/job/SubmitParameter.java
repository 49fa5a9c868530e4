/*
 * Describes a job submission parameter through read-only accessors, with a Kind enum whose API
 * strings convert both ways through toString and fromString.
 */
package com.ibm.streams.management.job;

import java.util.List;

public interface SubmitParameter {
  
    public String getName();
    public List<String> getValues();
    public String getDefaultValue();
    public String getComposite();
    public boolean isRequired();
    public Kind getKind();
  
    public enum Kind {
    
    NAMED("named"),
    NAMED_LIST("namedList"),
    UNKNOWN("unknown");
    
      private String _apiStr;
    
      private Kind(String apiStr) {
        _apiStr = apiStr;
      }
    
      public String toString() {
        return _apiStr;
      }
    
      /**
       * Matches the API string exactly and case-sensitively, so "namedList" gives NAMED_LIST but
       * "NAMED_LIST" throws IllegalArgumentException; null throws NullPointerException.
       */
      public static Kind fromString(String kind) {
        if (kind == null) {
          throw new NullPointerException("kind");
        }
        for (Kind value : values()) {
          if (value._apiStr.equals(kind)) {
            return value;
      }
    }
      throw new IllegalArgumentException(kind);
    }

  }
}
