package com.jaldavex.androidusermodule.domain.register.api;

import i.k.a.m_2;
import i.k.a.s_2;

import java.io.IOException;

import v.a.a.b;

public final class KotshiDistrictDtoJsonAdapter extends b<DistrictDto> {
  /**
   * Positions here drive the switch: 0 is id, 1 is name and 2 is code.
   */
  private static final m_2.a OPTIONS = m_2.a.a("id", "name", "code");

  public KotshiDistrictDtoJsonAdapter() {
    super("KotshiJsonAdapter(DistrictDto)");
  }

  @Override
  public void toJson(s_2 writer, DistrictDto value) throws IOException {
    if (value == null) {
      writer.j();
      return;
    }
    writer.b();
    writer.b("id");
    writer.a(value.getId());
    writer.b("name");
    writer.d(value.getName());
    writer.b("code");
    writer.d(value.getCode());
    writer.e();
  }

  @Override
  public DistrictDto fromJson(m_2 reader) throws IOException {
    if (reader.peek() == m_2.b.NULL) {
      return (DistrictDto) reader.x();
    }

    reader.b();
    // All three fields are optional: if absent or null they stay null, and no missing-field check
    // follows. id is a boxed Long, so absence stays distinct from 0.
    Long argId = null;
    String argName = null;
    String argCode = null;
    // A later null for a name already read keeps the earlier value, because the null branch
    // assigns nothing.
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            argId = reader.l();
          }
          break;
        }
        case 1: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            argName = reader.y();
          }
          break;
        }
        case 2: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            argCode = reader.y();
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

    DistrictDto result = new DistrictDto(
        argId,
        argName,
        argCode
    );
    return result;
  }
}
