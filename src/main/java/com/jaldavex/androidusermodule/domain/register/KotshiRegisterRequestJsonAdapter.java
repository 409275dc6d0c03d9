package com.jaldavex.androidusermodule.domain.register;

import i.k.a.h_2;
import i.k.a.m_2;
import i.k.a.s_2;
import i.k.a.v_2;

import java.io.IOException;

import v.a.a.a;
import v.a.a.b;

public final class KotshiRegisterRequestJsonAdapter extends b<RegisterRequest> {
  /**
   * The switch cases below use the position of each name here: 0 is registerModel, 1 is gSko and 2
   * is footprint. Reordering these names without the cases would swap fields.
   */
  private static final m_2.a OPTIONS = m_2.a.a("registerModel", "gSko", "footprint");

  private final h_2<RegisterModel> registerModelAdapter;

  private final h_2<PartnerData> partnerDataAdapter;

  public KotshiRegisterRequestJsonAdapter(v_2 converter) {
    super("KotshiJsonAdapter(RegisterRequest)");
    registerModelAdapter = converter.a(RegisterModel.class);
    this.partnerDataAdapter = converter.a(PartnerData.class);
  }

  @Override
  public void toJson(s_2 writer, RegisterRequest value) throws IOException {
    if (value == null) {
      writer.j();
      return;
    }
    writer.b();
    writer.b("registerModel");
    registerModelAdapter.toJson(writer, value.getRegisterModel());
    writer.b("gSko");
    partnerDataAdapter.toJson(writer, value.getGSko());
    writer.b("footprint");
    writer.d(value.getFootprint());
    writer.e();
  }

  @Override
  public RegisterRequest fromJson(m_2 reader) throws IOException {
    if (reader.peek() == m_2.b.NULL) {
      return (RegisterRequest) reader.x();
    }

    reader.b();
    RegisterModel rv_registerModel = null;
    PartnerData rv_gSko = null;
    String rv_footprint = null;
    // A repeated name overwrites the earlier value. For footprint, a null after a value keeps the
    // earlier value. Names not listed in OPTIONS reach the default branch and set nothing.
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0: {
          rv_registerModel = registerModelAdapter.fromJson(reader);
          break;
        }
        case 1: {
          rv_gSko = partnerDataAdapter.fromJson(reader);
          break;
        }
        case 2: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            rv_footprint = reader.y();
          }
          break;
        }
        default: {
          reader.m();
          reader.B();
        }
      }
    }
    reader.d();

    StringBuilder missingProperties = null;
    // Only registerModel is required. Without it the read fails with a NullPointerException naming
    // the field, while gSko and footprint may stay null.
    if (rv_registerModel == null) {
      missingProperties = a.a(missingProperties, "registerModel");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new RegisterRequest(
        rv_registerModel,
        rv_gSko,
        rv_footprint
    );
  }
}
