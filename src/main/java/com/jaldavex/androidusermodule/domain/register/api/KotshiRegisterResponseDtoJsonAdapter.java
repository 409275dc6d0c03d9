package com.jaldavex.androidusermodule.domain.register.api;

import com.jaldavex.androidusermodule.domain.user.api.v1.UserV1Dto;
import com.jaldavex.androidusermodule.domain.user.login.api.LoginTokenDto;

import i.k.a.h_2;
import i.k.a.m_2;
import i.k.a.s_2;
import i.k.a.v_2;

import java.io.IOException;

import v.a.a.a;
import v.a.a.b;

public final class KotshiRegisterResponseDtoJsonAdapter extends b<RegisterResponseDto> {
  /**
   * Positions drive the switch: 0 is user, 1 is token and 2 is regulationToken.
   */
  private static final m_2.a OPTIONS = m_2.a.a("user", "token", "regulationToken");

  /**
   * Nested adapters are looked up once in the constructor and reused for every read and write.
   */
  private final h_2<UserV1Dto> userAdapter;

  private final h_2<LoginTokenDto> tokenAdapter;

  public KotshiRegisterResponseDtoJsonAdapter(v_2 converter) {
    super("KotshiJsonAdapter(RegisterResponseDto)");
    this.userAdapter = converter.a(UserV1Dto.class);
    this.tokenAdapter = converter.a(LoginTokenDto.class);
  }

  @Override
  public void toJson(s_2 writer, RegisterResponseDto value) throws IOException {
    if (value == null) {
      writer.j();
      return;
    }
    writer.b();
    writer.b("user");
    userAdapter.toJson(writer, value.getUser());
    writer.b("token");
    tokenAdapter.toJson(writer, value.getToken());
    writer.b("regulationToken");
    writer.d(value.getRegulationToken());
    writer.e();
  }

  @Override
  public RegisterResponseDto fromJson(m_2 reader) throws IOException {
    if (reader.peek() == m_2.b.NULL) {
      return (RegisterResponseDto) reader.x();
    }

    reader.b();
    UserV1Dto rv_user = null;
    LoginTokenDto rv_token = null;
    String rv_regulationToken = null;
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0: {
          rv_user = userAdapter.fromJson(reader);
          break;
        }
        case 1: {
          rv_token = tokenAdapter.fromJson(reader);
          break;
        }
        case 2: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            rv_regulationToken = reader.y();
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
    // user is the only required field. If it is still null after the loop, the read throws a
    // NullPointerException naming it. token and regulationToken may both come back null, so code
    // using them cannot assume a value.
    if (rv_user == null) {
      missingProperties = a.a(missingProperties, "user");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new RegisterResponseDto(
        rv_user,
        rv_token,
        rv_regulationToken
    );
  }
}
