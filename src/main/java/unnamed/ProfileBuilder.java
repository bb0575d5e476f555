/*
 * Assembles Profile messages whose payload is one of nine nested messages, keeping the chosen
 * message either as a plain value or inside a lazily created nested builder for that field. The
 * per-field getters create those builders and switch the active case. readFrom feeds parsed bytes
 * into them, and mergeFrom folds another Profile's active field into whatever storage is in use.
 * buildPartial copies the case and value into a new Profile, preferring the nested builder's
 * message for the active case. buildChecked adds the initialization check.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for Profile, whose payload is a oneof over fields 3..11. oneofCase names the set field
 * (0 means none), and the value lives either in oneofValue or, once a nested builder exists for
 * that field, in the matching field builder.
 */
public final class ProfileBuilder extends BaseMessageBuilder {
   /**
    * readFrom and mergeFrom set this after each field they take, and buildPartial copies it
    * unchanged into the Profile.
    */
   public int oneofCase;
   /**
    * When a nested builder exists for the active case, buildPartial uses that builder's message in
    * place of this value.
    */
   public ProtoMessage oneofValue;
   /**
    * Each nested builder is created by its own getter on first use and then kept; later getter
    * calls return the same instance as it stands.
    */
   public NestedFieldBuilder backendReadyRequestBuilder;
   public NestedFieldBuilder mediaKeysBuilder;
   public NestedFieldBuilder windowsStartupRequestBuilder;
   public NestedFieldBuilder disableWindowsStartupBuilder;
   public NestedFieldBuilder enableWindowsStartupBuilder;
   public NestedFieldBuilder enableErrorReportingBuilder;
   public NestedFieldBuilder disableErrorReportingBuilder;
   public NestedFieldBuilder queryDriversRequestBuilder;
   public NestedFieldBuilder changeProcessPriorityBuilder;

   @Override
   public final Descriptor getDescriptor() {
      return MessageTypes.requestMessageType;
   }

   @Override
   public final FieldAccessorTable getFieldAccessors() {
      // ensureFieldAccessorsInitialized binds the shared accessor table to Profile and this
      // builder class before it is returned.
      return MessageTypes.requestMessageFields.ensureFieldAccessorsInitialized(Profile.class, ProfileBuilder.class);
   }

   public ProfileBuilder() {
      this.oneofCase = 0;
   }

   /**
    * Used when this builder sits inside another builder; the given field builder is handed to the
    * BaseMessageBuilder constructor.
    */
   public ProfileBuilder(NestedFieldBuilder fieldBuilder) {
      super(fieldBuilder);
      this.oneofCase = 0;
   }

   /**
    * Returns the nested builder for field 3 and makes field 3 the active case. If another case was
    * active, its value is dropped and the builder starts from the default BackendReadyRequest.
    */
   public final NestedFieldBuilder getBackendReadyRequestBuilder() {
      // The builder is seeded from oneofValue only when field 3 is already active, so an existing
      // field 3 value carries over into it.
      if (this.backendReadyRequestBuilder == null) {
         if (this.oneofCase != 3) {
            this.oneofValue = BackendReadyRequest.DEFAULT_INSTANCE;
         }

         this.backendReadyRequestBuilder = new NestedFieldBuilder((BackendReadyRequest)this.oneofValue, this.getParentForChildren(), this.isClean());
         // From now on backendReadyRequestBuilder holds field 3's value; clearing oneofValue keeps that value from
         // living in two places.
         this.oneofValue = null;
      }

      // This is set even when backendReadyRequestBuilder already existed, so calling the getter alone selects field
      // 3.
      this.oneofCase = 3;
      this.onChanged();
      return this.backendReadyRequestBuilder;
   }

   /**
    * Same pattern for field 4: a new builder starts from the current MediaKeys value if field 4 is
    * active, else from the default, and oneofValue is cleared once the builder owns the value.
    */
   public final NestedFieldBuilder getMediaKeysBuilder() {
      if (this.mediaKeysBuilder == null) {
         if (this.oneofCase != 4) {
            this.oneofValue = MediaKeys.DEFAULT_INSTANCE;
         }

         this.mediaKeysBuilder = new NestedFieldBuilder(
            (MediaKeys)this.oneofValue, this.getParentForChildren(), this.isClean()
         );
         this.oneofValue = null;
      }

      this.oneofCase = 4;
      this.onChanged();
      return this.mediaKeysBuilder;
   }

   /**
    * Field 5 counterpart of the getter above; with field 4 active beforehand, the
    * WindowsStartupRequest builder starts from the default instance.
    */
   public final NestedFieldBuilder getWindowsStartupRequestBuilder() {
      if (this.windowsStartupRequestBuilder == null) {
         if (this.oneofCase != 5) {
            this.oneofValue = WindowsStartupRequest.DEFAULT_INSTANCE;
         }

         this.windowsStartupRequestBuilder = new NestedFieldBuilder((WindowsStartupRequest)this.oneofValue, this.getParentForChildren(), this.isClean());
         this.oneofValue = null;
      }

      this.oneofCase = 5;
      this.onChanged();
      return this.windowsStartupRequestBuilder;
   }

   /**
    * Field 6 counterpart; the getter both returns the builder and makes field 6 the active case.
    */
   public final NestedFieldBuilder getDisableWindowsStartupBuilder() {
      if (this.disableWindowsStartupBuilder == null) {
         if (this.oneofCase != 6) {
            this.oneofValue = DisableWindowsStartup.DEFAULT_INSTANCE;
         }

         this.disableWindowsStartupBuilder = new NestedFieldBuilder((DisableWindowsStartup)this.oneofValue, this.getParentForChildren(), this.isClean());
         this.oneofValue = null;
      }

      this.oneofCase = 6;
      this.onChanged();
      return this.disableWindowsStartupBuilder;
   }

   /**
    * Field 7 counterpart, following the same seed, clear, select and notify order.
    */
   public final NestedFieldBuilder getEnableWindowsStartupBuilder() {
      if (this.enableWindowsStartupBuilder == null) {
         if (this.oneofCase != 7) {
            this.oneofValue = EnableWindowsStartup.DEFAULT_INSTANCE;
         }

         this.enableWindowsStartupBuilder = new NestedFieldBuilder((EnableWindowsStartup)this.oneofValue, this.getParentForChildren(), this.isClean());
         this.oneofValue = null;
      }

      this.oneofCase = 7;
      this.onChanged();
      return this.enableWindowsStartupBuilder;
   }

   /**
    * Field 8 counterpart; onChanged runs on every call, even when the builder already existed.
    */
   public final NestedFieldBuilder getEnableErrorReportingBuilder() {
      if (this.enableErrorReportingBuilder == null) {
         if (this.oneofCase != 8) {
            this.oneofValue = EnableErrorReporting.DEFAULT_INSTANCE;
         }

         this.enableErrorReportingBuilder = new NestedFieldBuilder((EnableErrorReporting)this.oneofValue, this.getParentForChildren(), this.isClean());
         this.oneofValue = null;
      }

      this.oneofCase = 8;
      this.onChanged();
      return this.enableErrorReportingBuilder;
   }

   /**
    * Field 9 counterpart of the same getter pattern.
    */
   public final NestedFieldBuilder getDisableErrorReportingBuilder() {
      if (this.disableErrorReportingBuilder == null) {
         if (this.oneofCase != 9) {
            this.oneofValue = DisableErrorReporting.DEFAULT_INSTANCE;
         }

         this.disableErrorReportingBuilder = new NestedFieldBuilder((DisableErrorReporting)this.oneofValue, this.getParentForChildren(), this.isClean());
         this.oneofValue = null;
      }

      this.oneofCase = 9;
      this.onChanged();
      return this.disableErrorReportingBuilder;
   }

   /**
    * Field 10 counterpart of the same getter pattern.
    */
   public final NestedFieldBuilder getQueryDriversRequestBuilder() {
      if (this.queryDriversRequestBuilder == null) {
         if (this.oneofCase != 10) {
            this.oneofValue = QueryDriversRequest.DEFAULT_INSTANCE;
         }

         this.queryDriversRequestBuilder = new NestedFieldBuilder(
            (QueryDriversRequest)this.oneofValue, this.getParentForChildren(), this.isClean()
         );
         this.oneofValue = null;
      }

      this.oneofCase = 10;
      this.onChanged();
      return this.queryDriversRequestBuilder;
   }

   /**
    * Field 11 counterpart, the last case of the oneof.
    */
   public final NestedFieldBuilder getChangeProcessPriorityBuilder() {
      if (this.changeProcessPriorityBuilder == null) {
         if (this.oneofCase != 11) {
            this.oneofValue = ChangeProcessPriority.DEFAULT_INSTANCE;
         }

         this.changeProcessPriorityBuilder = new NestedFieldBuilder((ChangeProcessPriority)this.oneofValue, this.getParentForChildren(), this.isClean());
         this.oneofValue = null;
      }

      this.oneofCase = 11;
      this.onChanged();
      return this.changeProcessPriorityBuilder;
   }

   /**
    * build() routes here; the check is made on the built Profile, not on this builder.
    */
   @Override
   public final Profile buildChecked() {
      Profile result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw CommonBuilder.newUninitializedException(result);
      }
   }

   @Override
   public final Profile buildPartial() {
      // The Profile constructor receives the builder, then the case and the plain value are copied
      // over.
      Profile result = new Profile(this);
      result.oneofCase = this.oneofCase;
      result.oneofValue = this.oneofValue;
      // At most one of these nine checks matches, since each compares oneofCase with a different
      // number. For example, with oneofCase 4 and mediaKeysBuilder present, result.oneofValue is
      // first the null oneofValue and is then replaced by mediaKeysBuilder.getMessage().
      if (this.oneofCase == 3 && this.backendReadyRequestBuilder != null) {
         this.backendReadyRequestBuilder.isClean = true;
         result.oneofValue = this.backendReadyRequestBuilder.getMessage();
      }

      if (this.oneofCase == 4 && this.mediaKeysBuilder != null) {
         this.mediaKeysBuilder.isClean = true;
         result.oneofValue = this.mediaKeysBuilder.getMessage();
      }

      if (this.oneofCase == 5 && this.windowsStartupRequestBuilder != null) {
         this.windowsStartupRequestBuilder.isClean = true;
         result.oneofValue = this.windowsStartupRequestBuilder.getMessage();
      }

      if (this.oneofCase == 6 && this.disableWindowsStartupBuilder != null) {
         this.disableWindowsStartupBuilder.isClean = true;
         result.oneofValue = this.disableWindowsStartupBuilder.getMessage();
      }

      if (this.oneofCase == 7 && this.enableWindowsStartupBuilder != null) {
         this.enableWindowsStartupBuilder.isClean = true;
         result.oneofValue = this.enableWindowsStartupBuilder.getMessage();
      }

      if (this.oneofCase == 8 && this.enableErrorReportingBuilder != null) {
         this.enableErrorReportingBuilder.isClean = true;
         result.oneofValue = this.enableErrorReportingBuilder.getMessage();
      }

      if (this.oneofCase == 9 && this.disableErrorReportingBuilder != null) {
         this.disableErrorReportingBuilder.isClean = true;
         result.oneofValue = this.disableErrorReportingBuilder.getMessage();
      }

      if (this.oneofCase == 10 && this.queryDriversRequestBuilder != null) {
         this.queryDriversRequestBuilder.isClean = true;
         result.oneofValue = this.queryDriversRequestBuilder.getMessage();
      }

      if (this.oneofCase == 11 && this.changeProcessPriorityBuilder != null) {
         this.changeProcessPriorityBuilder.isClean = true;
         result.oneofValue = this.changeProcessPriorityBuilder.getMessage();
      }

      // onBuilt runs only after every nested builder that applies has been read.
      this.onBuilt();
      return result;
   }

   @Override
   public final boolean isInitialized() {
      // The builder reports itself initialized unconditionally; buildChecked relies on the
      // Profile's own isInitialized instead.
      return true;
   }

   @Override
   public final ProfileBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensions) {
      try {
         // Calling getClass() throws NullPointerException up front when extensions is null.
         extensions.getClass();

         boolean done = false;
         try {
            while (!done) {
               // readTag returns 0 at end of input, which ends the loop. A tag is (field << 3) |
               // wire type, so 26 is 3*8+2 (field 3, length-delimited) and 90 is 11*8+2.
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
                  continue;
               }

               // Tags 26..90 are the length-delimited fields 3..11.
               if (tag != 26) {
                  if (tag != 34) {
                     if (tag != 42) {
                        if (tag != 50) {
                           if (tag != 58) {
                              if (tag != 66) {
                                 if (tag != 74) {
                                    if (tag != 82) {
                                       if (tag != 90) {
                                          // Unrecognised tags are kept in the unknown field set; a
                                          // false return from mergeFieldFrom stops the loop.
                                          if (!this.getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                                             done = true;
                                          }
                                          continue;
                                       }

                                       // The getter selects field 11 and returns its nested
                                       // builder, and readMessage merges the bytes into it. A
                                       // second field 11 in the same stream merges into the same
                                       // builder. If field 3 comes first and field 11 later, field
                                       // 11 ends as the active case.
                                       input.readMessage(this.getChangeProcessPriorityBuilder().getBuilder(), extensions);
                                       this.oneofCase = 11;
                                       continue;
                                    }

                                    // Field 10 tag 82 (10*8+2) follows the same merge-into-builder
                                    // path.
                                    input.readMessage(this.getQueryDriversRequestBuilder().getBuilder(), extensions);
                                    this.oneofCase = 10;
                                    continue;
                                 }

                                 // Field 9 tag 74 (9*8+2).
                                 input.readMessage(this.getDisableErrorReportingBuilder().getBuilder(), extensions);
                                 this.oneofCase = 9;
                                 continue;
                              }

                              // Field 8 tag 66 (8*8+2).
                              input.readMessage(this.getEnableErrorReportingBuilder().getBuilder(), extensions);
                              this.oneofCase = 8;
                              continue;
                           }

                           // Field 7 tag 58 (7*8+2).
                           input.readMessage(this.getEnableWindowsStartupBuilder().getBuilder(), extensions);
                           this.oneofCase = 7;
                           continue;
                        }

                        // Field 6 tag 50 (6*8+2).
                        input.readMessage(this.getDisableWindowsStartupBuilder().getBuilder(), extensions);
                        this.oneofCase = 6;
                        continue;
                     }

                     // Field 5 tag 42 (5*8+2).
                     input.readMessage(this.getWindowsStartupRequestBuilder().getBuilder(), extensions);
                     this.oneofCase = 5;
                     continue;
                  }

                  // Field 4 tag 34 (4*8+2).
                  input.readMessage(this.getMediaKeysBuilder().getBuilder(), extensions);
                  this.oneofCase = 4;
                  continue;
               }

               // Tag 26 reaches this point only after failing the first test, so it is field 3.
               input.readMessage(this.getBackendReadyRequestBuilder().getBuilder(), extensions);
               this.oneofCase = 3;
            }
         } catch (InvalidProtocolBufferException e) {
            // unwrapIOException rethrows the underlying IOException when the protobuf exception
            // wraps one, or else the exception itself.
            throw e.unwrapIOException();
         } finally {
            // onChanged runs in finally, so fields already merged before a parse failure still
            // trigger the change notification.
            this.onChanged();
         }

         return this;
      } catch (Throwable thrown) {
         // Any throwable, including the checked IOException above, is rethrown through sneakyThrow
         // because readFrom declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Merging the default instance is a no-op. Otherwise only the other Profile's active field and
    * its unknown fields are merged in.
    */
   public final ProfileBuilder mergeFrom(Profile other) {
      if (other == Profile.DEFAULT_INSTANCE) {
         return this;
      } else {
         // The ordinal picks the body for the other message's case: 0 handles field 3, and so on
         // up to 8 for field 11. Any other ordinal skips straight to the unknown-field merge.
         switch (ValueCases.ordinal(other.getValueCase())) {
            case 0: {
               ProtoMessage incoming;
               // other.oneofCase is checked again, and the field's default instance stands in when
               // it does not match.
               if (other.oneofCase == 3) {
                  incoming = (BackendReadyRequest)other.oneofValue;
               } else {
                  incoming = BackendReadyRequest.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               // There are three paths. Without a nested builder, field 3 active means merging
               // into oneofValue, and any other case means replacing it. With a nested builder,
               // mergeFrom combines into it when field 3 is active, while setMessage overwrites
               // its content otherwise.
               if ((fieldBuilder = this.backendReadyRequestBuilder) == null) {
                  if (this.oneofCase == 3) {
                     BackendReadyRequest defaultValue;
                     // If the current value is the default instance, the incoming message is taken
                     // as it is. Otherwise a fresh builder combines unknown fields, current ones
                     // before incoming ones, skipping either side that is the default.
                     if (this.oneofValue != (defaultValue = BackendReadyRequest.DEFAULT_INSTANCE)) {
                        ProtoMessage current = (BackendReadyRequest)this.oneofValue;
                        BackendReadyRequestBuilder merged = defaultValue.toBuilder();
                        if (current != defaultValue) {
                           merged.mergeUnknownFields(current.unknownFields);
                           merged.markChanged();
                        }

                        if (incoming != defaultValue) {
                           merged.mergeUnknownFields(incoming.unknownFields);
                           merged.markChanged();
                        }

                        // The message is constructed straight from the merged builder, and onBuilt
                        // is called on that builder afterwards.
                        BackendReadyRequest result = new BackendReadyRequest(merged);
                        merged.onBuilt();
                        this.oneofValue = result;
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 3) {
                  this.backendReadyRequestBuilder.mergeFrom(incoming);
               } else {
                  // Here the nested builder holds some earlier content, and setMessage replaces it
                  // with the incoming message rather than merging.
                  fieldBuilder.setMessage(incoming);
               }

               // The case is set after whichever path ran, so field 3 is active on return in all
               // three paths.
               this.oneofCase = 3;
               break;
            }
            // MediaKeys uses the same three paths, but its in-place merge goes through the message
            // builder's full mergeFrom.
            case 1: {
               MediaKeys incoming;
               if (other.oneofCase == 4) {
                  incoming = (MediaKeys)other.oneofValue;
               } else {
                  incoming = MediaKeys.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.mediaKeysBuilder) == null) {
                  if (this.oneofCase == 4) {
                     MediaKeys defaultValue;
                     if (this.oneofValue != (defaultValue = MediaKeys.DEFAULT_INSTANCE)) {
                        MediaKeys current = (MediaKeys)this.oneofValue;
                        // The current value is merged first and the incoming one second, so where
                        // both set the same singular field the incoming value wins.
                        this.oneofValue = defaultValue.toBuilder().mergeFrom(current).mergeFrom(incoming).buildPartial();
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 4) {
                  this.mediaKeysBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 4;
               break;
            }
            // Field 5 merge, same structure with WindowsStartupRequest.
            case 2: {
               WindowsStartupRequest incoming;
               if (other.oneofCase == 5) {
                  incoming = (WindowsStartupRequest)other.oneofValue;
               } else {
                  incoming = WindowsStartupRequest.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.windowsStartupRequestBuilder) == null) {
                  if (this.oneofCase == 5) {
                     WindowsStartupRequest defaultValue;
                     if (this.oneofValue != (defaultValue = WindowsStartupRequest.DEFAULT_INSTANCE)) {
                        WindowsStartupRequest current = (WindowsStartupRequest)this.oneofValue;
                        // Builds a new WindowsStartupRequest from the default, the current value
                        // and then the incoming one, in that order.
                        this.oneofValue = defaultValue.toBuilder().mergeFrom(current).mergeFrom(incoming).buildPartial();
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 5) {
                  this.windowsStartupRequestBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 5;
               break;
            }
            // Field 6 merge with DisableWindowsStartup, using the full message merge.
            case 3: {
               DisableWindowsStartup incoming;
               if (other.oneofCase == 6) {
                  incoming = (DisableWindowsStartup)other.oneofValue;
               } else {
                  incoming = DisableWindowsStartup.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.disableWindowsStartupBuilder) == null) {
                  if (this.oneofCase == 6) {
                     DisableWindowsStartup defaultValue;
                     if (this.oneofValue != (defaultValue = DisableWindowsStartup.DEFAULT_INSTANCE)) {
                        DisableWindowsStartup current = (DisableWindowsStartup)this.oneofValue;
                        this.oneofValue = defaultValue.toBuilder().mergeFrom(current).mergeFrom(incoming).buildPartial();
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 6) {
                  this.disableWindowsStartupBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 6;
               break;
            }
            // Field 7 merge with EnableWindowsStartup, using the full message merge.
            case 4: {
               EnableWindowsStartup incoming;
               if (other.oneofCase == 7) {
                  incoming = (EnableWindowsStartup)other.oneofValue;
               } else {
                  incoming = EnableWindowsStartup.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.enableWindowsStartupBuilder) == null) {
                  if (this.oneofCase == 7) {
                     EnableWindowsStartup defaultValue;
                     if (this.oneofValue != (defaultValue = EnableWindowsStartup.DEFAULT_INSTANCE)) {
                        EnableWindowsStartup current = (EnableWindowsStartup)this.oneofValue;
                        this.oneofValue = defaultValue.toBuilder().mergeFrom(current).mergeFrom(incoming).buildPartial();
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 7) {
                  this.enableWindowsStartupBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 7;
               break;
            }
            // Field 8 merge with EnableErrorReporting, using the full message merge.
            case 5: {
               EnableErrorReporting incoming;
               if (other.oneofCase == 8) {
                  incoming = (EnableErrorReporting)other.oneofValue;
               } else {
                  incoming = EnableErrorReporting.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.enableErrorReportingBuilder) == null) {
                  if (this.oneofCase == 8) {
                     EnableErrorReporting defaultValue;
                     if (this.oneofValue != (defaultValue = EnableErrorReporting.DEFAULT_INSTANCE)) {
                        EnableErrorReporting current = (EnableErrorReporting)this.oneofValue;
                        this.oneofValue = defaultValue.toBuilder().mergeFrom(current).mergeFrom(incoming).buildPartial();
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 8) {
                  this.enableErrorReportingBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 8;
               break;
            }
            // Field 9 merge; like field 3, DisableErrorReporting combines only unknown fields when
            // merging in place.
            case 6: {
               ProtoMessage incoming;
               if (other.oneofCase == 9) {
                  incoming = (DisableErrorReporting)other.oneofValue;
               } else {
                  incoming = DisableErrorReporting.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.disableErrorReportingBuilder) == null) {
                  if (this.oneofCase == 9) {
                     DisableErrorReporting defaultValue;
                     if (this.oneofValue != (defaultValue = DisableErrorReporting.DEFAULT_INSTANCE)) {
                        ProtoMessage current = (DisableErrorReporting)this.oneofValue;
                        DisableErrorReportingBuilder merged = defaultValue.toBuilder();
                        if (current != defaultValue) {
                           merged.mergeUnknownFields(current.unknownFields);
                           merged.markChanged();
                        }

                        if (incoming != defaultValue) {
                           merged.mergeUnknownFields(incoming.unknownFields);
                           merged.markChanged();
                        }

                        // The result is built directly from the merged builder, as in the field 3
                        // case.
                        DisableErrorReporting result = new DisableErrorReporting(merged);
                        merged.onBuilt();
                        this.oneofValue = result;
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 9) {
                  this.disableErrorReportingBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 9;
               break;
            }
            // Field 10 merge, combining only the unknown fields of the current and incoming
            // QueryDriversRequest.
            case 7: {
               ProtoMessage incoming;
               if (other.oneofCase == 10) {
                  incoming = (QueryDriversRequest)other.oneofValue;
               } else {
                  incoming = QueryDriversRequest.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.queryDriversRequestBuilder) == null) {
                  if (this.oneofCase == 10) {
                     QueryDriversRequest defaultValue;
                     if (this.oneofValue != (defaultValue = QueryDriversRequest.DEFAULT_INSTANCE)) {
                        ProtoMessage current = (QueryDriversRequest)this.oneofValue;
                        QueryDriversRequestBuilder merged = defaultValue.toBuilder();
                        if (current != defaultValue) {
                           merged.mergeUnknownFields(current.unknownFields);
                           merged.markChanged();
                        }

                        if (incoming != defaultValue) {
                           merged.mergeUnknownFields(incoming.unknownFields);
                           merged.markChanged();
                        }

                        QueryDriversRequest result = new QueryDriversRequest(merged);
                        merged.onBuilt();
                        this.oneofValue = result;
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 10) {
                  this.queryDriversRequestBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 10;
               break;
            }
            // Field 11 merge with ChangeProcessPriority, using the full message merge.
            case 8: {
               ChangeProcessPriority incoming;
               if (other.oneofCase == 11) {
                  incoming = (ChangeProcessPriority)other.oneofValue;
               } else {
                  incoming = ChangeProcessPriority.DEFAULT_INSTANCE;
               }

               NestedFieldBuilder fieldBuilder;
               if ((fieldBuilder = this.changeProcessPriorityBuilder) == null) {
                  if (this.oneofCase == 11) {
                     ChangeProcessPriority defaultValue;
                     if (this.oneofValue != (defaultValue = ChangeProcessPriority.DEFAULT_INSTANCE)) {
                        ChangeProcessPriority current = (ChangeProcessPriority)this.oneofValue;
                        this.oneofValue = defaultValue.toBuilder().mergeFrom(current).mergeFrom(incoming).buildPartial();
                     } else {
                        this.oneofValue = incoming;
                     }

                     this.onChanged();
                  } else {
                     this.oneofValue = incoming;
                     this.onChanged();
                  }
               } else if (this.oneofCase == 11) {
                  this.changeProcessPriorityBuilder.mergeFrom(incoming);
               } else {
                  fieldBuilder.setMessage(incoming);
               }

               this.oneofCase = 11;
               break;
            }
            default:
               break;
         }

         // The other message's unknown fields are merged whichever case ran, including none.
         this.mergeUnknownFields(other.unknownFields);
         this.onChanged();
         return this;
      }
   }

   @Override
   public final CommonBuilder mergeFromMessage(BaseMessage other) {
      // A Profile takes the typed merge above; any other message goes to the base class's generic
      // merge.
      if (other instanceof Profile) {
         return this.mergeFrom((Profile)other);
      }
      super.mergeFromMessage(other);
      return this;
   }

   @Override
   public final CommonBuilder mergeFromAny(BaseMessage other) {
      // Same dispatch as mergeFromMessage, including the call to the base mergeFromMessage for
      // non-Profile input.
      if (other instanceof Profile) {
         return this.mergeFrom((Profile)other);
      }
      super.mergeFromMessage(other);
      return this;
   }

   @Override
   public final BuiltMessage buildPartialResult() {
      // Returns without the initialization check, unlike build().
      return this.buildPartial();
   }

   @Override
   public final BuiltMessage build() {
      return this.buildChecked();
   }

   @Override
   public final BaseMessage getDefaultInstance() {
      return Profile.DEFAULT_INSTANCE;
   }

   @Override
   public final void mergeFromReader(CodedInputStream input, ExtensionRegistryLite extensions) {
      // The builder returned by readFrom is discarded; any exception from it still propagates.
      this.readFrom(input, extensions);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves as is. The declared
      // RuntimeException result is never produced, but it lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
