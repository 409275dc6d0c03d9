package com.jaldavex.androidusermodule.domain.register.api;

import i.k.a.m_2;
import i.k.a.s_2;

import java.io.IOException;

import v.a.a.b;

public final class KotshiTaxNumberAvailableDtoJsonAdapter extends b<TaxNumberAvailableDto> {
  /**
   * Only isAvailable is recognised. Every other name goes to the default branch and leaves the
   * result unchanged.
   */
  private static final m_2.a OPTIONS = m_2.a.a("isAvailable");

  public KotshiTaxNumberAvailableDtoJsonAdapter() {
    super("KotshiJsonAdapter(TaxNumberAvailableDto)");
  }

  @Override
  public void toJson(s_2 writer, TaxNumberAvailableDto value) throws IOException {
    if (value == null) {
      writer.j();
      return;
    }
    writer.b();
    writer.b("isAvailable");
    writer.a(value.isAvailable());
    writer.e();
  }

  @Override
  public TaxNumberAvailableDto fromJson(m_2 reader) throws IOException {
    if (reader.peek() == m_2.b.NULL) {
      return (TaxNumberAvailableDto) reader.x();
    }

    reader.b();
    // This is boxed, so both an absent value and a null give null instead of false. No field is
    // required, so an empty object still yields a TaxNumberAvailableDto.
    Boolean argIsAvailable = null;
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            argIsAvailable = reader.i();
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

    TaxNumberAvailableDto result = new TaxNumberAvailableDto(
        argIsAvailable
    );
    return result;
  }
}
