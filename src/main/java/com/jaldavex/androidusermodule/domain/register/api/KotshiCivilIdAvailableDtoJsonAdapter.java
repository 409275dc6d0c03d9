package com.jaldavex.androidusermodule.domain.register.api;

import i.k.a.m_2;
import i.k.a.s_2;

import java.io.IOException;

import v.a.a.b;

public final class KotshiCivilIdAvailableDtoJsonAdapter extends b<CivilIdAvailableDto> {
  /**
   * There is a single name, so the switch only has case 0. Any other name falls to the default
   * branch and sets nothing.
   */
  private static final m_2.a OPTIONS = m_2.a.a("isAvailable");

  public KotshiCivilIdAvailableDtoJsonAdapter() {
    super("KotshiJsonAdapter(CivilIdAvailableDto)");
  }

  @Override
  public void toJson(s_2 writer, CivilIdAvailableDto value) throws IOException {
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
  public CivilIdAvailableDto fromJson(m_2 reader) throws IOException {
    if (reader.peek() == m_2.b.NULL) {
      return (CivilIdAvailableDto) reader.x();
    }

    reader.b();
    // This stays null when isAvailable is absent or null. The DTO is still built, because no field
    // is checked as required.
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

    CivilIdAvailableDto result = new CivilIdAvailableDto(
        argIsAvailable
    );
    return result;
  }
}
