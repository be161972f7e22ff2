/*
 * For a contribuinte marked exterior SIM, reports "pais_branco" with getSeveridade() when pais is
 * empty or its integer value is 105. With any other exterior value it returns null, and the base
 * validation is never called.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class PaisBrancoValidador extends ValidadorDeclaracaoBase
{
   @Override
   public RetornoValidacao validarImplementado()
   {
      // Emptiness is tested before asInteger, so the number is read only for a filled pais.
      // Example: exterior SIM with pais 105 fails, with pais 63 passes.
      return contribuinte.getExterior().naoFormatado().equals (Logico.SIM) && (contribuinte.getPais().isVazio() || contribuinte.getPais().asInteger() == 105) ? new RetornoValidacao (Mensagens.getMensagem("pais_branco"), getSeveridade ()) : null;
   }
   
   //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
   /** Atributo - contribuinte */
   private Contribuinte contribuinte;
   //</editor-fold>
   
   //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
   /** Construtor */
   PaisBrancoValidador (Contribuinte contribuinte, byte severidade)
   {
      super (RetornoValidacao.ERRO);
      
      this.contribuinte = contribuinte;
   }
   //</editor-fold>
}
