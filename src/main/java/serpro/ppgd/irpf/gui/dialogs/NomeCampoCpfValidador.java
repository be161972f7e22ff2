package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

final  class NomeCampoCpfValidador
  extends ValidadorCPF
{
  private final CPF cpf;
  
  NomeCampoCpfValidador(SubPainelDeclaracaoPrePreenchida painel, byte severidade, CPF cpf)
  {
    // Always passes severity ERRO to the superclass; the byte argument of the constructor is ignored.
    super(RetornoValidacao.ERRO);
    this.cpf = cpf;
  }
  
  @Override
  public final RetornoValidacao validarImplementado() {
    // Sets the message naming the field before the inherited check runs, so a failure reports this
    // field's name.
    setMensagemValidacao(Mensagens.getMensagem("campo_invalido", new String[] {cpf.getNomeCampo()}));
    return super.validarImplementado();
  }
}
