package com.android.providers.telephony;

import com.android.vmcore.StringFog;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import decoding.StringDecoder;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CarrierIdProto {
  private CarrierIdProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface CarrierListOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<CarrierId> 
        getCarrierIdList();
    CarrierId getCarrierId(int index);
    int getCarrierIdCount();

    boolean hasVersion();
    int getVersion();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public  static final class CarrierList extends
      GeneratedMessageLite<CarrierList, CarrierList.Builder> implements
      CarrierListOrBuilder {
    private CarrierList() {
      carrierId_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CARRIER_ID_FIELD_NUMBER = 1;
    private ProtobufList<CarrierId> carrierId_;
    @Override
    public java.util.List<CarrierId> getCarrierIdList() {
      return carrierId_;
    }
    public java.util.List<? extends CarrierIdOrBuilder> 
        getCarrierIdOrBuilderList() {
      return carrierId_;
    }
    @Override
    public int getCarrierIdCount() {
      return carrierId_.size();
    }
    @Override
    public CarrierId getCarrierId(int index) {
      return carrierId_.get(index);
    }
    public CarrierIdOrBuilder getCarrierIdOrBuilder(
        int index) {
      return carrierId_.get(index);
    }
    private void ensureCarrierIdIsMutable() {
      ProtobufList<CarrierId> tmp = carrierId_;
      if (!tmp.isModifiable()) {
        carrierId_ =
            mutableCopy(tmp);
       }
    }

    private void setCarrierId(
        int index, CarrierId value) {
      value.getClass();
  ensureCarrierIdIsMutable();
      carrierId_.set(index, value);
    }
    private void addCarrierId(CarrierId value) {
      value.getClass();
  ensureCarrierIdIsMutable();
      carrierId_.add(value);
    }
    private void addCarrierId(
        int index, CarrierId value) {
      value.getClass();
  ensureCarrierIdIsMutable();
      carrierId_.add(index, value);
    }
    private void addAllCarrierId(
        Iterable<? extends CarrierId> values) {
      ensureCarrierIdIsMutable();
      AbstractMessageLite.addAll(values, carrierId_);
    }
    private void clearCarrierId() {
      carrierId_ = emptyProtobufList();
    }
    private void removeCarrierId(int index) {
      ensureCarrierIdIsMutable();
      carrierId_.remove(index);
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    @Override
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getVersion() {
      return version_;
    }
    private void setVersion(int value) {
      bitField0_ |= 0x00000001;
      version_ = value;
    }
    private void clearVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      version_ = 0;
    }

    public static CarrierList parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierList parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierList parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierList parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarrierList parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarrierList parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CarrierList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        GeneratedMessageLite.Builder<CarrierList, Builder> implements
        CarrierListOrBuilder {
      // Construct using com.android.providers.telephony.CarrierIdProto.CarrierList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<CarrierId> getCarrierIdList() {
        return DesugarCollections.unmodifiableList(
            instance.getCarrierIdList());
      }
      @Override
      public int getCarrierIdCount() {
        return instance.getCarrierIdCount();
      }
      @Override
      public CarrierId getCarrierId(int index) {
        return instance.getCarrierId(index);
      }
      public Builder setCarrierId(
          int index, CarrierId value) {
        copyOnWrite();
        instance.setCarrierId(index, value);
        return this;
      }
      public Builder setCarrierId(
          int index, CarrierId.Builder builderForValue) {
        copyOnWrite();
        instance.setCarrierId(index,
            (CarrierId) builderForValue.build());
        return this;
      }
      public Builder addCarrierId(CarrierId value) {
        copyOnWrite();
        instance.addCarrierId(value);
        return this;
      }
      public Builder addCarrierId(
          int index, CarrierId value) {
        copyOnWrite();
        instance.addCarrierId(index, value);
        return this;
      }
      public Builder addCarrierId(
          CarrierId.Builder builderForValue) {
        copyOnWrite();
        instance.addCarrierId((CarrierId) builderForValue.build());
        return this;
      }
      public Builder addCarrierId(
          int index, CarrierId.Builder builderForValue) {
        copyOnWrite();
        instance.addCarrierId(index,
            (CarrierId) builderForValue.build());
        return this;
      }
      public Builder addAllCarrierId(
          Iterable<? extends CarrierId> values) {
        copyOnWrite();
        instance.addAllCarrierId(values);
        return this;
      }
      public Builder clearCarrierId() {
        copyOnWrite();
        instance.clearCarrierId();
        return this;
      }
      public Builder removeCarrierId(int index) {
        copyOnWrite();
        instance.removeCarrierId(index);
        return this;
      }

      @Override
      public boolean hasVersion() {
        return instance.hasVersion();
      }
      @Override
      public int getVersion() {
        return instance.getVersion();
      }
      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          // memoized initialization state
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          // message info for the runtime schema
          byte[] encoded = {-45, -77, -46, 66, -17, -96, -11, -73, -127, -123};
          StringFog.INSTANCE.getClass();
          Object[] objects = {
              StringDecoder.decode(encoded,
                  new byte[]{-79, -38, -90, 4, -122, -59, -103, -45}),
              StringDecoder.decode(new byte[]{69, -47, 108, 76, -22, -107, -33, -55, 66, -17},
                  new byte[]{38, -80, 30, 62, -125, -16, -83, -128}),
              CarrierId.class,
              StringDecoder.decode(new byte[]{13, 115, 111, -27, -85, 16, -69, -58},
                  new byte[]{123, 22, 29, -106, -62, 127, -43, -103})};
          String info = StringDecoder.decode(new byte[]{-1, 60, -123, -100, -92, 23, -8, -61, -1, 62, -124,
              -122, -89, -12, 122, 71, -2}, new byte[]{-2, 62, -123, -99, -91, 21, -6, -61});
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new CarrierList();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // parser is created lazily and shared
          Parser<CarrierList> parser = PARSER;
          if (parser == null) {
            synchronized (CarrierList.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final CarrierList DEFAULT_INSTANCE;
    static {
      CarrierList defaultInstance = new CarrierList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CarrierList.class, defaultInstance);
    }

    /**
     * Returns the default instance of this message.
     */
    public static CarrierList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarrierList> PARSER;

    public static Parser<CarrierList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface CarrierIdOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasCanonicalId();
    int getCanonicalId();

    boolean hasCarrierName();
    String getCarrierName();
    ByteString
        getCarrierNameBytes();

    java.util.List<CarrierAttribute> 
        getCarrierAttributeList();
    CarrierAttribute getCarrierAttribute(int index);
    int getCarrierAttributeCount();

    boolean hasParentCanonicalId();
    int getParentCanonicalId();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public  static final class CarrierId extends
      GeneratedMessageLite<CarrierId, CarrierId.Builder> implements
      CarrierIdOrBuilder {
    private CarrierId() {
      carrierName_ = "";
      carrierAttribute_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CANONICAL_ID_FIELD_NUMBER = 1;
    private int canonicalId_;
    @Override
    public boolean hasCanonicalId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getCanonicalId() {
      return canonicalId_;
    }
    private void setCanonicalId(int value) {
      bitField0_ |= 0x00000001;
      canonicalId_ = value;
    }
    private void clearCanonicalId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      canonicalId_ = 0;
    }

    public static final int CARRIER_NAME_FIELD_NUMBER = 2;
    private String carrierName_;
    @Override
    public boolean hasCarrierName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getCarrierName() {
      return carrierName_;
    }
    @Override
    public ByteString
        getCarrierNameBytes() {
      return ByteString.copyFromUtf8(
          carrierName_);
    }
    private void setCarrierName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      carrierName_ = value;
    }
    private void setCarrierNameBytes(
        ByteString value) {
      carrierName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    private void clearCarrierName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      carrierName_ = getDefaultInstance().getCarrierName();
    }

    public static final int CARRIER_ATTRIBUTE_FIELD_NUMBER = 3;
    private ProtobufList<CarrierAttribute> carrierAttribute_;
    @Override
    public java.util.List<CarrierAttribute> getCarrierAttributeList() {
      return carrierAttribute_;
    }
    public java.util.List<? extends CarrierAttributeOrBuilder>
        getCarrierAttributeOrBuilderList() {
      return carrierAttribute_;
    }
    @Override
    public int getCarrierAttributeCount() {
      return carrierAttribute_.size();
    }
    @Override
    public CarrierAttribute getCarrierAttribute(int index) {
      return carrierAttribute_.get(index);
    }
    public CarrierAttributeOrBuilder getCarrierAttributeOrBuilder(
        int index) {
      return carrierAttribute_.get(index);
    }
    private void ensureCarrierAttributeIsMutable() {
      ProtobufList<CarrierAttribute> tmp = carrierAttribute_;
      if (!tmp.isModifiable()) {
        carrierAttribute_ =
            mutableCopy(tmp);
       }
    }

    private void setCarrierAttribute(
        int index, CarrierAttribute value) {
      value.getClass();
  ensureCarrierAttributeIsMutable();
      carrierAttribute_.set(index, value);
    }
    private void addCarrierAttribute(CarrierAttribute value) {
      value.getClass();
  ensureCarrierAttributeIsMutable();
      carrierAttribute_.add(value);
    }
    private void addCarrierAttribute(
        int index, CarrierAttribute value) {
      value.getClass();
  ensureCarrierAttributeIsMutable();
      carrierAttribute_.add(index, value);
    }
    private void addAllCarrierAttribute(
        Iterable<? extends CarrierAttribute> values) {
      ensureCarrierAttributeIsMutable();
      AbstractMessageLite.addAll(values, carrierAttribute_);
    }
    private void clearCarrierAttribute() {
      carrierAttribute_ = emptyProtobufList();
    }
    private void removeCarrierAttribute(int index) {
      ensureCarrierAttributeIsMutable();
      carrierAttribute_.remove(index);
    }

    public static final int PARENT_CANONICAL_ID_FIELD_NUMBER = 4;
    private int parentCanonicalId_;
    @Override
    public boolean hasParentCanonicalId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getParentCanonicalId() {
      return parentCanonicalId_;
    }
    private void setParentCanonicalId(int value) {
      bitField0_ |= 0x00000004;
      parentCanonicalId_ = value;
    }
    private void clearParentCanonicalId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      parentCanonicalId_ = 0;
    }

    public static CarrierId parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierId parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierId parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierId parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierId parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierId parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierId parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierId parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarrierId parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierId parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarrierId parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierId parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CarrierId prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        GeneratedMessageLite.Builder<CarrierId, Builder> implements
        CarrierIdOrBuilder {
      // Construct using com.android.providers.telephony.CarrierIdProto.CarrierId.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasCanonicalId() {
        return instance.hasCanonicalId();
      }
      @Override
      public int getCanonicalId() {
        return instance.getCanonicalId();
      }
      public Builder setCanonicalId(int value) {
        copyOnWrite();
        instance.setCanonicalId(value);
        return this;
      }
      public Builder clearCanonicalId() {
        copyOnWrite();
        instance.clearCanonicalId();
        return this;
      }

      @Override
      public boolean hasCarrierName() {
        return instance.hasCarrierName();
      }
      @Override
      public String getCarrierName() {
        return instance.getCarrierName();
      }
      @Override
      public ByteString
          getCarrierNameBytes() {
        return instance.getCarrierNameBytes();
      }
      public Builder setCarrierName(
          String value) {
        copyOnWrite();
        instance.setCarrierName(value);
        return this;
      }
      public Builder setCarrierNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCarrierNameBytes(value);
        return this;
      }
      public Builder clearCarrierName() {
        copyOnWrite();
        instance.clearCarrierName();
        return this;
      }

      @Override
      public java.util.List<CarrierAttribute> getCarrierAttributeList() {
        return DesugarCollections.unmodifiableList(
            instance.getCarrierAttributeList());
      }
      @Override
      public int getCarrierAttributeCount() {
        return instance.getCarrierAttributeCount();
      }
      @Override
      public CarrierAttribute getCarrierAttribute(int index) {
        return instance.getCarrierAttribute(index);
      }
      public Builder setCarrierAttribute(
          int index, CarrierAttribute value) {
        copyOnWrite();
        instance.setCarrierAttribute(index, value);
        return this;
      }
      public Builder setCarrierAttribute(
          int index, CarrierAttribute.Builder builderForValue) {
        copyOnWrite();
        instance.setCarrierAttribute(index,
            (CarrierAttribute) builderForValue.build());
        return this;
      }
      public Builder addCarrierAttribute(CarrierAttribute value) {
        copyOnWrite();
        instance.addCarrierAttribute(value);
        return this;
      }
      public Builder addCarrierAttribute(
          int index, CarrierAttribute value) {
        copyOnWrite();
        instance.addCarrierAttribute(index, value);
        return this;
      }
      public Builder addCarrierAttribute(
          CarrierAttribute.Builder builderForValue) {
        copyOnWrite();
        instance.addCarrierAttribute((CarrierAttribute) builderForValue.build());
        return this;
      }
      public Builder addCarrierAttribute(
          int index, CarrierAttribute.Builder builderForValue) {
        copyOnWrite();
        instance.addCarrierAttribute(index,
            (CarrierAttribute) builderForValue.build());
        return this;
      }
      public Builder addAllCarrierAttribute(
          Iterable<? extends CarrierAttribute> values) {
        copyOnWrite();
        instance.addAllCarrierAttribute(values);
        return this;
      }
      public Builder clearCarrierAttribute() {
        copyOnWrite();
        instance.clearCarrierAttribute();
        return this;
      }
      public Builder removeCarrierAttribute(int index) {
        copyOnWrite();
        instance.removeCarrierAttribute(index);
        return this;
      }

      @Override
      public boolean hasParentCanonicalId() {
        return instance.hasParentCanonicalId();
      }
      @Override
      public int getParentCanonicalId() {
        return instance.getParentCanonicalId();
      }
      public Builder setParentCanonicalId(int value) {
        copyOnWrite();
        instance.setParentCanonicalId(value);
        return this;
      }
      public Builder clearParentCanonicalId() {
        copyOnWrite();
        instance.clearParentCanonicalId();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          // memoized initialization state
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          // message info for the runtime schema
          byte[] encoded = {116, 16, 73, 91, 100, 4, -94, 45, 38, 38};
          StringFog.INSTANCE.getClass();
          Object[] objects = {
              StringDecoder.decode(encoded,
                  new byte[]{22, 121, 61, 29, 13, 97, -50, 73}),
              StringDecoder.decode(new byte[]{-46, 81, 63, -13, -72, -44, 63, 99, -35, 121, 53, -61},
                  new byte[]{-79, 48, 81, -100, -42, -67, 92, 2}),
              StringDecoder.decode(new byte[]{-43, 40, 72, 125, -107, 64, -77, 70, -41, 36, 95, 80},
                  new byte[]{-74, 73, 58, 15, -4, 37, -63, 8}),
              StringDecoder.decode(new byte[]{-8, -128, 115, -113, -52, -57, -78, -47, -17, -107, 115, -108,
                  -57, -41, -76, -11, -60}, new byte[]{-101, -31, 1, -3, -91, -94, -64, -112}),
              CarrierAttribute.class,
              StringDecoder.decode(new byte[]{74, -42, -31, 67, 64, 53, -54, 34, 84, -40, -3, 79, 77, 32, -27,
                  10, 94, -24}, new byte[]{58, -73, -109, 38, 46, 65, -119, 67})};
          String info = StringDecoder.decode(new byte[]{-86, -90, -33, -59, 30, 113, -14, -48, -86, -94, -34,
              37, -97, -15, -10, -46, 74, 34, 87, -59, 28, 110, -14, 49, 43, 38, -35},
              new byte[]{-85, -94, -33, -60, 31, 117, -10, -48});
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new CarrierId();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // parser is created lazily and shared
          Parser<CarrierId> parser = PARSER;
          if (parser == null) {
            synchronized (CarrierId.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final CarrierId DEFAULT_INSTANCE;
    static {
      CarrierId defaultInstance = new CarrierId();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CarrierId.class, defaultInstance);
    }

    /**
     * Returns the default instance of this message.
     */
    public static CarrierId getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarrierId> PARSER;

    public static Parser<CarrierId> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface CarrierAttributeOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<String>
        getMccmncTupleList();
    int getMccmncTupleCount();
    String getMccmncTuple(int index);
    ByteString
        getMccmncTupleBytes(int index);

    java.util.List<String>
        getImsiPrefixXpatternList();
    int getImsiPrefixXpatternCount();
    String getImsiPrefixXpattern(int index);
    ByteString
        getImsiPrefixXpatternBytes(int index);

    java.util.List<String>
        getSpnList();
    int getSpnCount();
    String getSpn(int index);
    ByteString
        getSpnBytes(int index);

    java.util.List<String>
        getPlmnList();
    int getPlmnCount();
    String getPlmn(int index);
    ByteString
        getPlmnBytes(int index);

    java.util.List<String>
        getGid1List();
    int getGid1Count();
    String getGid1(int index);
    ByteString
        getGid1Bytes(int index);

    java.util.List<String>
        getGid2List();
    int getGid2Count();
    String getGid2(int index);
    ByteString
        getGid2Bytes(int index);

    java.util.List<String>
        getPreferredApnList();
    int getPreferredApnCount();
    String getPreferredApn(int index);
    ByteString
        getPreferredApnBytes(int index);

    java.util.List<String>
        getIccidPrefixList();
    int getIccidPrefixCount();
    String getIccidPrefix(int index);
    ByteString
        getIccidPrefixBytes(int index);

    java.util.List<String>
        getPrivilegeAccessRuleList();
    int getPrivilegeAccessRuleCount();
    String getPrivilegeAccessRule(int index);
    ByteString
        getPrivilegeAccessRuleBytes(int index);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public  static final class CarrierAttribute extends
      GeneratedMessageLite<CarrierAttribute, CarrierAttribute.Builder> implements
      CarrierAttributeOrBuilder {
    private CarrierAttribute() {
      mccmncTuple_ = emptyProtobufList();
      imsiPrefixXpattern_ = emptyProtobufList();
      spn_ = emptyProtobufList();
      plmn_ = emptyProtobufList();
      gid1_ = emptyProtobufList();
      gid2_ = emptyProtobufList();
      preferredApn_ = emptyProtobufList();
      iccidPrefix_ = emptyProtobufList();
      privilegeAccessRule_ = emptyProtobufList();
    }
    public static final int MCCMNC_TUPLE_FIELD_NUMBER = 1;
    private ProtobufList<String> mccmncTuple_;
    @Override
    public java.util.List<String>
        getMccmncTupleList() {
      return mccmncTuple_;
    }
    @Override
    public int getMccmncTupleCount() {
      return mccmncTuple_.size();
    }
    @Override
    public String getMccmncTuple(int index) {
      return (String) mccmncTuple_.get(index);
    }
    @Override
    public ByteString
        getMccmncTupleBytes(int index) {
      return ByteString.copyFromUtf8(
          (String) mccmncTuple_.get(index));
    }
    private void ensureMccmncTupleIsMutable() {
      ProtobufList<String> tmp = mccmncTuple_;
      if (!tmp.isModifiable()) {
        mccmncTuple_ =
            mutableCopy(tmp);
       }
    }

    private void setMccmncTuple(
        int index,
        String value) {
      value.getClass();
  ensureMccmncTupleIsMutable();
      mccmncTuple_.set(index, value);
    }
    private void addMccmncTuple(
        String value) {
      value.getClass();
  ensureMccmncTupleIsMutable();
      mccmncTuple_.add(value);
    }
    private void addMccmncTupleBytes(
        ByteString value) {
      ensureMccmncTupleIsMutable();
      mccmncTuple_.add(value.toStringUtf8());
    }
    private void addAllMccmncTuple(
        Iterable<String> values) {
      ensureMccmncTupleIsMutable();
      AbstractMessageLite.addAll(values, mccmncTuple_);
    }
    private void clearMccmncTuple() {
      mccmncTuple_ = emptyProtobufList();
    }

    public static final int IMSI_PREFIX_XPATTERN_FIELD_NUMBER = 2;
    private ProtobufList<String> imsiPrefixXpattern_;
    @Override
    public java.util.List<String>
        getImsiPrefixXpatternList() {
      return imsiPrefixXpattern_;
    }
    @Override
    public int getImsiPrefixXpatternCount() {
      return imsiPrefixXpattern_.size();
    }
    @Override
    public String getImsiPrefixXpattern(int index) {
      return (String) imsiPrefixXpattern_.get(index);
    }
    @Override
    public ByteString
        getImsiPrefixXpatternBytes(int index) {
      return ByteString.copyFromUtf8(
          (String) imsiPrefixXpattern_.get(index));
    }
    private void ensureImsiPrefixXpatternIsMutable() {
      ProtobufList<String> tmp = imsiPrefixXpattern_;
      if (!tmp.isModifiable()) {
        imsiPrefixXpattern_ =
            mutableCopy(tmp);
       }
    }

    private void setImsiPrefixXpattern(
        int index,
        String value) {
      value.getClass();
  ensureImsiPrefixXpatternIsMutable();
      imsiPrefixXpattern_.set(index, value);
    }
    private void addImsiPrefixXpattern(
        String value) {
      value.getClass();
  ensureImsiPrefixXpatternIsMutable();
      imsiPrefixXpattern_.add(value);
    }
    private void addImsiPrefixXpatternBytes(
        ByteString value) {
      ensureImsiPrefixXpatternIsMutable();
      imsiPrefixXpattern_.add(value.toStringUtf8());
    }
    private void addAllImsiPrefixXpattern(
        Iterable<String> values) {
      ensureImsiPrefixXpatternIsMutable();
      AbstractMessageLite.addAll(values, imsiPrefixXpattern_);
    }
    private void clearImsiPrefixXpattern() {
      imsiPrefixXpattern_ = emptyProtobufList();
    }

    public static final int SPN_FIELD_NUMBER = 3;
    private ProtobufList<String> spn_;
    @Override
    public java.util.List<String>
        getSpnList() {
      return spn_;
    }
    @Override
    public int getSpnCount() {
      return spn_.size();
    }
    @Override
    public String getSpn(int index) {
      return (String) spn_.get(index);
    }
    @Override
    public ByteString
        getSpnBytes(int index) {
      return ByteString.copyFromUtf8(
          (String) spn_.get(index));
    }
    private void ensureSpnIsMutable() {
      ProtobufList<String> tmp = spn_;
      if (!tmp.isModifiable()) {
        spn_ =
            mutableCopy(tmp);
       }
    }

    private void setSpn(
        int index,
        String value) {
      value.getClass();
  ensureSpnIsMutable();
      spn_.set(index, value);
    }
    private void addSpn(
        String value) {
      value.getClass();
  ensureSpnIsMutable();
      spn_.add(value);
    }
    private void addSpnBytes(
        ByteString value) {
      ensureSpnIsMutable();
      spn_.add(value.toStringUtf8());
    }
    private void addAllSpn(
        Iterable<String> values) {
      ensureSpnIsMutable();
      AbstractMessageLite.addAll(values, spn_);
    }
    private void clearSpn() {
      spn_ = emptyProtobufList();
    }

    public static final int PLMN_FIELD_NUMBER = 4;
    private ProtobufList<String> plmn_;
    @Override
    public java.util.List<String>
        getPlmnList() {
      return plmn_;
    }
    @Override
    public int getPlmnCount() {
      return plmn_.size();
    }
    @Override
    public String getPlmn(int index) {
      return (String) plmn_.get(index);
    }
    @Override
    public ByteString
        getPlmnBytes(int index) {
      return ByteString.copyFromUtf8(
          (String) plmn_.get(index));
    }
    private void ensurePlmnIsMutable() {
      ProtobufList<String> tmp = plmn_;
      if (!tmp.isModifiable()) {
        plmn_ =
            mutableCopy(tmp);
       }
    }

    private void setPlmn(
        int index,
        String value) {
      value.getClass();
  ensurePlmnIsMutable();
      plmn_.set(index, value);
    }
    private void addPlmn(
        String value) {
      value.getClass();
  ensurePlmnIsMutable();
      plmn_.add(value);
    }
    private void addPlmnBytes(
        ByteString value) {
      ensurePlmnIsMutable();
      plmn_.add(value.toStringUtf8());
    }
    private void addAllPlmn(
        Iterable<String> values) {
      ensurePlmnIsMutable();
      AbstractMessageLite.addAll(values, plmn_);
    }
    private void clearPlmn() {
      plmn_ = emptyProtobufList();
    }

    public static final int GID1_FIELD_NUMBER = 5;
    private ProtobufList<String> gid1_;
    @Override
    public java.util.List<String>
        getGid1List() {
      return gid1_;
    }
    @Override
    public int getGid1Count() {
      return gid1_.size();
    }
    @Override
    public String getGid1(int index) {
      return (String) gid1_.get(index);
    }
    @Override
    public ByteString
        getGid1Bytes(int index) {
      return ByteString.copyFromUtf8(
          (String) gid1_.get(index));
    }
    private void ensureGid1IsMutable() {
      ProtobufList<String> tmp = gid1_;
      if (!tmp.isModifiable()) {
        gid1_ =
            mutableCopy(tmp);
       }
    }

    private void setGid1(
        int index,
        String value) {
      value.getClass();
  ensureGid1IsMutable();
      gid1_.set(index, value);
    }
    private void addGid1(
        String value) {
      value.getClass();
  ensureGid1IsMutable();
      gid1_.add(value);
    }
    private void addGid1Bytes(
        ByteString value) {
      ensureGid1IsMutable();
      gid1_.add(value.toStringUtf8());
    }
    private void addAllGid1(
        Iterable<String> values) {
      ensureGid1IsMutable();
      AbstractMessageLite.addAll(values, gid1_);
    }
    private void clearGid1() {
      gid1_ = emptyProtobufList();
    }

    public static final int GID2_FIELD_NUMBER = 6;
    private ProtobufList<String> gid2_;
    @Override
    public java.util.List<String>
        getGid2List() {
      return gid2_;
    }
    @Override
    public int getGid2Count() {
      return gid2_.size();
    }
    @Override
    public String getGid2(int index) {
      return (String) gid2_.get(index);
    }
    @Override
    public ByteString
        getGid2Bytes(int index) {
      return ByteString.copyFromUtf8(
          (String) gid2_.get(index));
    }
    private void ensureGid2IsMutable() {
      ProtobufList<String> tmp = gid2_;
      if (!tmp.isModifiable()) {
        gid2_ =
            mutableCopy(tmp);
       }
    }

    private void setGid2(
        int index,
        String value) {
      value.getClass();
  ensureGid2IsMutable();
      gid2_.set(index, value);
    }
    private void addGid2(
        String value) {
      value.getClass();
  ensureGid2IsMutable();
      gid2_.add(value);
    }
    private void addGid2Bytes(
        ByteString value) {
      ensureGid2IsMutable();
      gid2_.add(value.toStringUtf8());
    }
    private void addAllGid2(
        Iterable<String> values) {
      ensureGid2IsMutable();
      AbstractMessageLite.addAll(values, gid2_);
    }
    private void clearGid2() {
      gid2_ = emptyProtobufList();
    }

    public static final int PREFERRED_APN_FIELD_NUMBER = 7;
    private ProtobufList<String> preferredApn_;
    @Override
    public java.util.List<String>
        getPreferredApnList() {
      return preferredApn_;
    }
    @Override
    public int getPreferredApnCount() {
      return preferredApn_.size();
    }
    @Override
    public String getPreferredApn(int index) {
      return (String) preferredApn_.get(index);
    }
    @Override
    public ByteString
        getPreferredApnBytes(int index) {
      return ByteString.copyFromUtf8(
          (String) preferredApn_.get(index));
    }
    private void ensurePreferredApnIsMutable() {
      ProtobufList<String> tmp = preferredApn_;
      if (!tmp.isModifiable()) {
        preferredApn_ =
            mutableCopy(tmp);
       }
    }

    private void setPreferredApn(
        int index,
        String value) {
      value.getClass();
  ensurePreferredApnIsMutable();
      preferredApn_.set(index, value);
    }
    private void addPreferredApn(
        String value) {
      value.getClass();
  ensurePreferredApnIsMutable();
      preferredApn_.add(value);
    }
    private void addPreferredApnBytes(
        ByteString value) {
      ensurePreferredApnIsMutable();
      preferredApn_.add(value.toStringUtf8());
    }
    private void addAllPreferredApn(
        Iterable<String> values) {
      ensurePreferredApnIsMutable();
      AbstractMessageLite.addAll(values, preferredApn_);
    }
    private void clearPreferredApn() {
      preferredApn_ = emptyProtobufList();
    }

    public static final int ICCID_PREFIX_FIELD_NUMBER = 8;
    private ProtobufList<String> iccidPrefix_;
    @Override
    public java.util.List<String>
        getIccidPrefixList() {
      return iccidPrefix_;
    }
    @Override
    public int getIccidPrefixCount() {
      return iccidPrefix_.size();
    }
    @Override
    public String getIccidPrefix(int index) {
      return (String) iccidPrefix_.get(index);
    }
    @Override
    public ByteString
        getIccidPrefixBytes(int index) {
      return ByteString.copyFromUtf8(
          (String) iccidPrefix_.get(index));
    }
    private void ensureIccidPrefixIsMutable() {
      ProtobufList<String> tmp = iccidPrefix_;
      if (!tmp.isModifiable()) {
        iccidPrefix_ =
            mutableCopy(tmp);
       }
    }

    private void setIccidPrefix(
        int index,
        String value) {
      value.getClass();
  ensureIccidPrefixIsMutable();
      iccidPrefix_.set(index, value);
    }
    private void addIccidPrefix(
        String value) {
      value.getClass();
  ensureIccidPrefixIsMutable();
      iccidPrefix_.add(value);
    }
    private void addIccidPrefixBytes(
        ByteString value) {
      ensureIccidPrefixIsMutable();
      iccidPrefix_.add(value.toStringUtf8());
    }
    private void addAllIccidPrefix(
        Iterable<String> values) {
      ensureIccidPrefixIsMutable();
      AbstractMessageLite.addAll(values, iccidPrefix_);
    }
    private void clearIccidPrefix() {
      iccidPrefix_ = emptyProtobufList();
    }

    public static final int PRIVILEGE_ACCESS_RULE_FIELD_NUMBER = 9;
    private ProtobufList<String> privilegeAccessRule_;
    @Override
    public java.util.List<String>
        getPrivilegeAccessRuleList() {
      return privilegeAccessRule_;
    }
    @Override
    public int getPrivilegeAccessRuleCount() {
      return privilegeAccessRule_.size();
    }
    @Override
    public String getPrivilegeAccessRule(int index) {
      return (String) privilegeAccessRule_.get(index);
    }
    @Override
    public ByteString
        getPrivilegeAccessRuleBytes(int index) {
      return ByteString.copyFromUtf8(
          (String) privilegeAccessRule_.get(index));
    }
    private void ensurePrivilegeAccessRuleIsMutable() {
      ProtobufList<String> tmp = privilegeAccessRule_;
      if (!tmp.isModifiable()) {
        privilegeAccessRule_ =
            mutableCopy(tmp);
       }
    }

    private void setPrivilegeAccessRule(
        int index,
        String value) {
      value.getClass();
  ensurePrivilegeAccessRuleIsMutable();
      privilegeAccessRule_.set(index, value);
    }
    private void addPrivilegeAccessRule(
        String value) {
      value.getClass();
  ensurePrivilegeAccessRuleIsMutable();
      privilegeAccessRule_.add(value);
    }
    private void addPrivilegeAccessRuleBytes(
        ByteString value) {
      ensurePrivilegeAccessRuleIsMutable();
      privilegeAccessRule_.add(value.toStringUtf8());
    }
    private void addAllPrivilegeAccessRule(
        Iterable<String> values) {
      ensurePrivilegeAccessRuleIsMutable();
      AbstractMessageLite.addAll(values, privilegeAccessRule_);
    }
    private void clearPrivilegeAccessRule() {
      privilegeAccessRule_ = emptyProtobufList();
    }

    public static CarrierAttribute parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierAttribute parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierAttribute parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierAttribute parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierAttribute parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarrierAttribute parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarrierAttribute parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierAttribute parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarrierAttribute parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierAttribute parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarrierAttribute parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CarrierAttribute parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CarrierAttribute prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        GeneratedMessageLite.Builder<CarrierAttribute, Builder> implements
        CarrierAttributeOrBuilder {
      // Construct using com.android.providers.telephony.CarrierIdProto.CarrierAttribute.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<String>
          getMccmncTupleList() {
        return DesugarCollections.unmodifiableList(
            instance.getMccmncTupleList());
      }
      @Override
      public int getMccmncTupleCount() {
        return instance.getMccmncTupleCount();
      }
      @Override
      public String getMccmncTuple(int index) {
        return instance.getMccmncTuple(index);
      }
      @Override
      public ByteString
          getMccmncTupleBytes(int index) {
        return instance.getMccmncTupleBytes(index);
      }
      public Builder setMccmncTuple(
          int index,
          String value) {
        copyOnWrite();
        instance.setMccmncTuple(index, value);
        return this;
      }
      public Builder addMccmncTuple(
          String value) {
        copyOnWrite();
        instance.addMccmncTuple(value);
        return this;
      }
      public Builder addMccmncTupleBytes(
          ByteString value) {
        copyOnWrite();
        instance.addMccmncTupleBytes(value);
        return this;
      }
      public Builder addAllMccmncTuple(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllMccmncTuple(values);
        return this;
      }
      public Builder clearMccmncTuple() {
        copyOnWrite();
        instance.clearMccmncTuple();
        return this;
      }

      @Override
      public java.util.List<String>
          getImsiPrefixXpatternList() {
        return DesugarCollections.unmodifiableList(
            instance.getImsiPrefixXpatternList());
      }
      @Override
      public int getImsiPrefixXpatternCount() {
        return instance.getImsiPrefixXpatternCount();
      }
      @Override
      public String getImsiPrefixXpattern(int index) {
        return instance.getImsiPrefixXpattern(index);
      }
      @Override
      public ByteString
          getImsiPrefixXpatternBytes(int index) {
        return instance.getImsiPrefixXpatternBytes(index);
      }
      public Builder setImsiPrefixXpattern(
          int index,
          String value) {
        copyOnWrite();
        instance.setImsiPrefixXpattern(index, value);
        return this;
      }
      public Builder addImsiPrefixXpattern(
          String value) {
        copyOnWrite();
        instance.addImsiPrefixXpattern(value);
        return this;
      }
      public Builder addImsiPrefixXpatternBytes(
          ByteString value) {
        copyOnWrite();
        instance.addImsiPrefixXpatternBytes(value);
        return this;
      }
      public Builder addAllImsiPrefixXpattern(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllImsiPrefixXpattern(values);
        return this;
      }
      public Builder clearImsiPrefixXpattern() {
        copyOnWrite();
        instance.clearImsiPrefixXpattern();
        return this;
      }

      @Override
      public java.util.List<String>
          getSpnList() {
        return DesugarCollections.unmodifiableList(
            instance.getSpnList());
      }
      @Override
      public int getSpnCount() {
        return instance.getSpnCount();
      }
      @Override
      public String getSpn(int index) {
        return instance.getSpn(index);
      }
      @Override
      public ByteString
          getSpnBytes(int index) {
        return instance.getSpnBytes(index);
      }
      public Builder setSpn(
          int index,
          String value) {
        copyOnWrite();
        instance.setSpn(index, value);
        return this;
      }
      public Builder addSpn(
          String value) {
        copyOnWrite();
        instance.addSpn(value);
        return this;
      }
      public Builder addSpnBytes(
          ByteString value) {
        copyOnWrite();
        instance.addSpnBytes(value);
        return this;
      }
      public Builder addAllSpn(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllSpn(values);
        return this;
      }
      public Builder clearSpn() {
        copyOnWrite();
        instance.clearSpn();
        return this;
      }

      @Override
      public java.util.List<String>
          getPlmnList() {
        return DesugarCollections.unmodifiableList(
            instance.getPlmnList());
      }
      @Override
      public int getPlmnCount() {
        return instance.getPlmnCount();
      }
      @Override
      public String getPlmn(int index) {
        return instance.getPlmn(index);
      }
      @Override
      public ByteString
          getPlmnBytes(int index) {
        return instance.getPlmnBytes(index);
      }
      public Builder setPlmn(
          int index,
          String value) {
        copyOnWrite();
        instance.setPlmn(index, value);
        return this;
      }
      public Builder addPlmn(
          String value) {
        copyOnWrite();
        instance.addPlmn(value);
        return this;
      }
      public Builder addPlmnBytes(
          ByteString value) {
        copyOnWrite();
        instance.addPlmnBytes(value);
        return this;
      }
      public Builder addAllPlmn(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllPlmn(values);
        return this;
      }
      public Builder clearPlmn() {
        copyOnWrite();
        instance.clearPlmn();
        return this;
      }

      @Override
      public java.util.List<String>
          getGid1List() {
        return DesugarCollections.unmodifiableList(
            instance.getGid1List());
      }
      @Override
      public int getGid1Count() {
        return instance.getGid1Count();
      }
      @Override
      public String getGid1(int index) {
        return instance.getGid1(index);
      }
      @Override
      public ByteString
          getGid1Bytes(int index) {
        return instance.getGid1Bytes(index);
      }
      public Builder setGid1(
          int index,
          String value) {
        copyOnWrite();
        instance.setGid1(index, value);
        return this;
      }
      public Builder addGid1(
          String value) {
        copyOnWrite();
        instance.addGid1(value);
        return this;
      }
      public Builder addGid1Bytes(
          ByteString value) {
        copyOnWrite();
        instance.addGid1Bytes(value);
        return this;
      }
      public Builder addAllGid1(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllGid1(values);
        return this;
      }
      public Builder clearGid1() {
        copyOnWrite();
        instance.clearGid1();
        return this;
      }

      @Override
      public java.util.List<String>
          getGid2List() {
        return DesugarCollections.unmodifiableList(
            instance.getGid2List());
      }
      @Override
      public int getGid2Count() {
        return instance.getGid2Count();
      }
      @Override
      public String getGid2(int index) {
        return instance.getGid2(index);
      }
      @Override
      public ByteString
          getGid2Bytes(int index) {
        return instance.getGid2Bytes(index);
      }
      public Builder setGid2(
          int index,
          String value) {
        copyOnWrite();
        instance.setGid2(index, value);
        return this;
      }
      public Builder addGid2(
          String value) {
        copyOnWrite();
        instance.addGid2(value);
        return this;
      }
      public Builder addGid2Bytes(
          ByteString value) {
        copyOnWrite();
        instance.addGid2Bytes(value);
        return this;
      }
      public Builder addAllGid2(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllGid2(values);
        return this;
      }
      public Builder clearGid2() {
        copyOnWrite();
        instance.clearGid2();
        return this;
      }

      @Override
      public java.util.List<String>
          getPreferredApnList() {
        return DesugarCollections.unmodifiableList(
            instance.getPreferredApnList());
      }
      @Override
      public int getPreferredApnCount() {
        return instance.getPreferredApnCount();
      }
      @Override
      public String getPreferredApn(int index) {
        return instance.getPreferredApn(index);
      }
      @Override
      public ByteString
          getPreferredApnBytes(int index) {
        return instance.getPreferredApnBytes(index);
      }
      public Builder setPreferredApn(
          int index,
          String value) {
        copyOnWrite();
        instance.setPreferredApn(index, value);
        return this;
      }
      public Builder addPreferredApn(
          String value) {
        copyOnWrite();
        instance.addPreferredApn(value);
        return this;
      }
      public Builder addPreferredApnBytes(
          ByteString value) {
        copyOnWrite();
        instance.addPreferredApnBytes(value);
        return this;
      }
      public Builder addAllPreferredApn(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllPreferredApn(values);
        return this;
      }
      public Builder clearPreferredApn() {
        copyOnWrite();
        instance.clearPreferredApn();
        return this;
      }

      @Override
      public java.util.List<String>
          getIccidPrefixList() {
        return DesugarCollections.unmodifiableList(
            instance.getIccidPrefixList());
      }
      @Override
      public int getIccidPrefixCount() {
        return instance.getIccidPrefixCount();
      }
      @Override
      public String getIccidPrefix(int index) {
        return instance.getIccidPrefix(index);
      }
      @Override
      public ByteString
          getIccidPrefixBytes(int index) {
        return instance.getIccidPrefixBytes(index);
      }
      public Builder setIccidPrefix(
          int index,
          String value) {
        copyOnWrite();
        instance.setIccidPrefix(index, value);
        return this;
      }
      public Builder addIccidPrefix(
          String value) {
        copyOnWrite();
        instance.addIccidPrefix(value);
        return this;
      }
      public Builder addIccidPrefixBytes(
          ByteString value) {
        copyOnWrite();
        instance.addIccidPrefixBytes(value);
        return this;
      }
      public Builder addAllIccidPrefix(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllIccidPrefix(values);
        return this;
      }
      public Builder clearIccidPrefix() {
        copyOnWrite();
        instance.clearIccidPrefix();
        return this;
      }

      @Override
      public java.util.List<String>
          getPrivilegeAccessRuleList() {
        return DesugarCollections.unmodifiableList(
            instance.getPrivilegeAccessRuleList());
      }
      @Override
      public int getPrivilegeAccessRuleCount() {
        return instance.getPrivilegeAccessRuleCount();
      }
      @Override
      public String getPrivilegeAccessRule(int index) {
        return instance.getPrivilegeAccessRule(index);
      }
      @Override
      public ByteString
          getPrivilegeAccessRuleBytes(int index) {
        return instance.getPrivilegeAccessRuleBytes(index);
      }
      public Builder setPrivilegeAccessRule(
          int index,
          String value) {
        copyOnWrite();
        instance.setPrivilegeAccessRule(index, value);
        return this;
      }
      public Builder addPrivilegeAccessRule(
          String value) {
        copyOnWrite();
        instance.addPrivilegeAccessRule(value);
        return this;
      }
      public Builder addPrivilegeAccessRuleBytes(
          ByteString value) {
        copyOnWrite();
        instance.addPrivilegeAccessRuleBytes(value);
        return this;
      }
      public Builder addAllPrivilegeAccessRule(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllPrivilegeAccessRule(values);
        return this;
      }
      public Builder clearPrivilegeAccessRule() {
        copyOnWrite();
        instance.clearPrivilegeAccessRule();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          // memoized initialization state
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          // message info for the runtime schema
          byte[] encoded = {-41, -113, 7, -23, 7, 116, -101, 103, -54, -128, 1, -37};
          StringFog.INSTANCE.getClass();
          Object[] objects = {
              StringDecoder.decode(encoded,
                  new byte[]{-70, -20, 100, -124, 105, 23, -49, 18}),
              StringDecoder.decode(new byte[]{-43, 21, -124, 43, 41, -68, -58, -47, -43, 0, -81, 50, 24, -70,
                  -41, -46, -50, 22, -88}, new byte[]{-68, 120, -9, 66, 121, -50, -93, -73}),
              StringDecoder.decode(new byte[]{-61, -90, 103, 7},
                  new byte[]{-80, -42, 9, 88, 116, -17, 34, 62}),
              StringDecoder.decode(new byte[]{-112, -103, 23, -115, -30},
                  new byte[]{-32, -11, 122, -29, -67, 100, -45, 93}),
              StringDecoder.decode(new byte[]{-49, -81, 79, 110, 101},
                  new byte[]{-88, -58, 43, 95, 58, -50, 92, -79}),
              StringDecoder.decode(new byte[]{102, -89, -16, 24, -64},
                  new byte[]{1, -50, -108, 42, -97, 90, 68, -11}),
              StringDecoder.decode(new byte[]{117, 80, -20, -59, -108, 26, -102, -1, 97, 99, -7, -51, -82},
                  new byte[]{5, 34, -119, -93, -15, 104, -24, -102}),
              StringDecoder.decode(new byte[]{58, -122, 99, -25, -103, -10, 29, 27, 53, -116, 120, -47},
                  new byte[]{83, -27, 0, -114, -3, -90, 111, 126}),
              StringDecoder.decode(new byte[]{29, -60, 23, 53, -128, -89, 118, 80, 8, -9, 29, 32, -116, -72,
                  96, 101, 24, -38, 27, 28}, new byte[]{109, -74, 126, 67, -23, -53, 19, 55})};
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\t\0\0\u0001\t\t\0\t\0\u0001\u001a\u0002\u001a\u0003\u001a\u0004\u001a\u0005\u001a\u0006\u001a\u0007\u001a\b\u001a\t\u001a",
              objects);
        }
        case 3: {
          return new CarrierAttribute();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // parser is created lazily and shared
          Parser<CarrierAttribute> parser = PARSER;
          if (parser == null) {
            synchronized (CarrierAttribute.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final CarrierAttribute DEFAULT_INSTANCE;
    static {
      CarrierAttribute defaultInstance = new CarrierAttribute();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CarrierAttribute.class, defaultInstance);
    }

    /**
     * Returns the default instance of this message.
     */
    public static CarrierAttribute getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarrierAttribute> PARSER;

    public static Parser<CarrierAttribute> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
